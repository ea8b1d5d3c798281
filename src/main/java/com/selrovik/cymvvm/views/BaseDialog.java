/*
 * The generic dialog base holds the inflated binding and two optional listeners that subclasses
 * call. The constructor calls the abstract getLayoutId, so a subclass must answer it without its
 * own fields, which are not yet set then. onCreate then calls setContent, so the values a subclass
 * stores before the first show are the ones drawn.
 */
package com.selrovik.cymvvm.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog bound to getLayoutId(). The binding exists from the constructor on; setContent() fills it
 * when the dialog is first shown.
 */
public abstract class BaseDialog<T extends ViewDataBinding> extends Dialog {

    public interface OnClickConfirmListener {
        void onConfirm(String s);
    }

    public interface OnClickCancelListener {
        void onCancel(String s);
    }

    protected T mBinding;
    protected OnClickConfirmListener mOnClickConfirmListener;
    protected OnClickCancelListener mCancelListener;

    public BaseDialog(Context context) {
        super(context);
        // The parent is null and the root is not attached, because setContentView on the next line
        // attaches it to the dialog.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), null, false);
        setContentView(mBinding.getRoot());
    }

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContent();
    }

    protected void setContent() {
    }

    public void setOnClickConfirmListener(OnClickConfirmListener listener) {
        mOnClickConfirmListener = listener;
    }

    public void setCancelListener(OnClickCancelListener listener) {
        mCancelListener = listener;
    }
}
