/*
 * Abstract binding holding a confirm text and a content text found by id, both set once in the
 * constructor; the layout has no variables.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class DialogKnowLayoutBinding extends LayoutBinding {
    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    protected DialogKnowLayoutBinding(Object _bindingComponent, View _root, TextView tvConfirm, TextView tvContent) {
        super(_bindingComponent, _root);
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }
}
