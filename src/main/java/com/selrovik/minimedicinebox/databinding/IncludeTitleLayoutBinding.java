/*
 * Abstract binding holding a back image and a title text, set once in the constructor; the web
 * view binding embeds it as an include.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class IncludeTitleLayoutBinding extends LayoutBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    protected IncludeTitleLayoutBinding(Object _bindingComponent, View _root, ImageView ivBack, TextView tvTitle) {
        super(_bindingComponent, _root);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
