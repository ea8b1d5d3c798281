/*
 * Typed view references for dialog_confirm: the two buttons, the title and the ClickTextView
 * content. DialogConfirmBindingImpl finds these views and hands them in.
 */
package com.selrovik.cymvvm.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selrovik.cymvvm.views.ClickTextView;

public abstract class DialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final ClickTextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount goes through to ViewDataBinding. The impl passes 0, because the layout
     * observes no fields.
     */
    protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView tvCancel, TextView tvConfirm, ClickTextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
