/*
 * Abstract binding holding a button, an image and a result text found by id; each is set once in
 * the constructor, and the layout has no variables.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityWxPayResultBinding extends LayoutBinding {
    @NonNull
    public final Button btFinish;

    @NonNull
    public final ImageView ivSucc;

    @NonNull
    public final TextView tvResult;

    protected ActivityWxPayResultBinding(Object _bindingComponent, View _root, Button btFinish, ImageView ivSucc, TextView tvResult) {
        super(_bindingComponent, _root);
        this.btFinish = btFinish;
        this.ivSucc = ivSucc;
        this.tvResult = tvResult;
    }
}
