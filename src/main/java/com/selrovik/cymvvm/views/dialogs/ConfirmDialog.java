/*
 * A confirm dialog over dialog_confirm. Its builder-style setters only store values, and
 * setContent, run when the dialog is first created, copies them into the binding. Setter calls
 * after that point do not reach the views. Each button dismisses the dialog first and then calls
 * its listener with an empty string.
 */
package com.selrovik.cymvvm.views.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.selrovik.cymvvm.R;
import com.selrovik.cymvvm.databinding.DialogConfirmBinding;
import com.selrovik.cymvvm.views.BaseDialog;
import com.selrovik.cymvvm.views.ClickTextView;

/**
 * Title, content and two buttons. Names given to setAtsNames are drawn in the second colour and
 * report their clicks.
 */
public class ConfirmDialog extends BaseDialog<DialogConfirmBinding> {

    private final String mTitle;
    private final String mContent;
    private final int mContentColor;
    private final int mAtsColor;
    private String[] mAtsNames;
    private ClickTextView.OnClickSpanListener mOnClickSpanListener;
    private String mNegativeButton;
    private String mPositiveButton;

    public ConfirmDialog(Context context, String content, int contentColor) {
        // The short form has no title and uses the content colour for the names as well.
        this(context, null, content, contentColor, contentColor);
    }

    public ConfirmDialog(Context context, String title, String content, int contentColor, int atsColor) {
        super(context);
        mTitle = title;
        mContent = content;
        // contentColor and atsColor are colour resource ids, resolved through
        // ContextCompat.getColor.
        mContentColor = contentColor;
        mAtsColor = atsColor;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm;
    }

    public ConfirmDialog setAtsNames(String[] atsNames, ClickTextView.OnClickSpanListener listener) {
        mAtsNames = atsNames;
        mOnClickSpanListener = listener;
        return this;
    }

    public ConfirmDialog setNegativeButton(String negativeButton) {
        mNegativeButton = negativeButton;
        return this;
    }

    public ConfirmDialog setPositiveButton(String positiveButton) {
        mPositiveButton = positiveButton;
        return this;
    }

    @Override
    protected void setContent() {
        // A null or empty title hides the title view.
        mBinding.tvTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        mBinding.tvTitle.setText(mTitle);
        mBinding.tvContent.setTextColor(ContextCompat.getColor(getContext(), mContentColor));
        // With names given, the content goes through ClickTextView so that each name is coloured
        // and clickable. Without names, it is plain text.
        if (mAtsNames != null) {
            mBinding.tvContent.setSpecifiedTextsColor(mContent, mAtsColor, mAtsNames);
            mBinding.tvContent.setOnClickSpanListener(mOnClickSpanListener);
        } else {
            mBinding.tvContent.setText(mContent);
        }
        // An empty or unset button text keeps the layout's own label.
        if (!TextUtils.isEmpty(mNegativeButton)) {
            mBinding.tvCancel.setText(mNegativeButton);
        }
        if (!TextUtils.isEmpty(mPositiveButton)) {
            mBinding.tvConfirm.setText(mPositiveButton);
        }
        mBinding.tvCancel.setOnClickListener(view -> {
            // The dialog closes before the listener runs.
            dismiss();
            if (mCancelListener != null) {
                mCancelListener.onCancel("");
            }
        });
        mBinding.tvConfirm.setOnClickListener(view -> {
            dismiss();
            if (mOnClickConfirmListener != null) {
                mOnClickConfirmListener.onConfirm("");
            }
        });
    }
}
