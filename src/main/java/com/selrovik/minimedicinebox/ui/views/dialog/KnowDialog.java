/*
 * Shows a one-button acknowledgement dialog with an optional message. Tapping confirm closes it
 * and then calls the confirm listener with an empty string. The message can only be supplied
 * through the two-argument constructor, and setContent copies it into the bound layout.
 */
package com.selrovik.minimedicinebox.ui.views.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.selrovik.cymvvm.views.BaseDialog;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.databinding.DialogKnowLayoutBinding;

public class KnowDialog extends BaseDialog<DialogKnowLayoutBinding> {

    @Override
    protected void setContent() {
        super.setContent();
        // A null or empty contentStr leaves the layout's own text in place.
        if(!TextUtils.isEmpty(contentStr)){
            mBinding.tvContent.setText(contentStr);
        }
        mBinding.tvConfirm.setOnClickListener(view -> {
            // The dialog is dismissed before the listener runs, so the listener sees it already
            // closed.
            dismiss();
            if(mOnClickConfirmListener!=null){
                mOnClickConfirmListener.onConfirm("");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_know_layout;
    }

    public KnowDialog(Context context) {
        super(context);
    }

    public KnowDialog(Context context, String contentStr) {
        super(context);
        this.contentStr = contentStr;
    }

    private String contentStr;

}
