/*
 * Shows a confirm/cancel dialog that can also offer a choice between two payment methods.
 * Constructors and the chainable setters store the texts and flags, and setContent applies them to
 * the binding and wires the click handlers. Each tap on a payment row updates isWechatPay and both
 * checkboxes together. Confirm reports the choice to the confirm listener as TYPE_WECHAT or
 * TYPE_ALIPAY.
 */
package com.selrovik.minimedicinebox.ui.views.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.selrovik.cymvvm.views.BaseDialog;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.databinding.DialogPayBinding;

public class PayDialog extends BaseDialog<DialogPayBinding> {
    public static final String TYPE_ALIPAY = "alipay";
    public static final String TYPE_WECHAT = "wechat";

    /**
     * Starts true, so confirming without tapping either row reports TYPE_WECHAT. setContent does
     * not set the checkboxes from this value, so their first state comes from the layout.
     */
    public ObservableField<Boolean> isWechatPay = new ObservableField<>(true);


    @Override
    protected void setContent() {
        super.setContent();
        // The payment choice is hidden only when isShowPay is false, which is not the default.
        mBinding.rgPay.setVisibility(isShowPay?View.VISIBLE:View.GONE);
        if(!TextUtils.isEmpty(contentStr)){
            // colorText is only read when contentStr is non-empty, so colorText alone changes
            // nothing.
            if(!TextUtils.isEmpty(colorText)){
                mBinding.tvContent.setSpecifiedTextsColor(contentStr,
                        R.color.text_red_color,colorText);
            } else {
                mBinding.tvContent.setText(contentStr);
            }
        }

        // Null or empty labels keep the layout's default button texts.
        if(!TextUtils.isEmpty(negativeButton)){
            mBinding.tvCancel.setText(negativeButton);
        }

        if(!TextUtils.isEmpty(positiveButton)){
            mBinding.tvConfirm.setText(positiveButton);
        }

        mBinding.llAlipayPay.setOnClickListener(v -> {
            // The flag and both checkboxes change in one step so the reported type always matches
            // the ticked box.
            isWechatPay.set(false);
            mBinding.cbAlipay.setChecked(true);
            mBinding.cbWechat.setChecked(false);
        });
        mBinding.llWechatPay.setOnClickListener(v -> {
            isWechatPay.set(true);
            mBinding.cbAlipay.setChecked(false);
            mBinding.cbWechat.setChecked(true);
        });
        mBinding.tvCancel.setOnClickListener(view -> {
            // Cancel also dismisses first, then passes an empty string to the cancel listener.
            dismiss();
            if(mCancelListener!=null){
                mCancelListener.onCancel("");
            }
        });
        mBinding.tvConfirm.setOnClickListener(view -> {
            dismiss();
            if(mOnClickConfirmListener!=null){
                // Example: after a tap on the Alipay row isWechatPay is false, so the listener
                // receives "alipay".
                mOnClickConfirmListener.onConfirm(isWechatPay.get()?TYPE_WECHAT:TYPE_ALIPAY);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pay;
    }

    public PayDialog(Context context) {
        super(context);
    }

    public PayDialog(Context context, String contentStr) {
        super(context);
        this.contentStr = contentStr;
    }

    public PayDialog(Context context, String contentStr, String colorText, boolean isShowPay) {
        super(context);
        this.contentStr = contentStr;
        this.colorText = colorText;
        this.isShowPay = isShowPay;
    }


    /**
     * Only setContent copies these labels to the views. Each setter returns this so calls can be
     * chained.
     */
    private String positiveButton;
    public PayDialog setPositiveButton(String positiveButton) {
        this.positiveButton = positiveButton;
        return this;
    }
    private String negativeButton;
    public PayDialog setNegativeButton(String negativeButton) {
        this.negativeButton = negativeButton;
        return this;
    }
    private boolean isShowPay = true;
    public PayDialog setShowPay(boolean showPay) {
        isShowPay = showPay;
        // Unlike the other setters, this writes to mBinding directly, so the binding must already
        // exist when it is called.
        mBinding.rgPay.setVisibility(isShowPay?View.VISIBLE:View.GONE);
        return this;
    }
    private String colorText;
    /**
     * Set only through the constructors; null means the layout's default text stays.
     */
    private String contentStr;

}
