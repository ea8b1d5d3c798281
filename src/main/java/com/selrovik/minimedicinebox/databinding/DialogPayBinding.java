/*
 * Abstract binding holding the dialog's views: two check boxes, two rows, a RadioGroup, cancel and
 * confirm texts and a ClickTextView, all found by id and set once in the constructor.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selrovik.cymvvm.views.ClickTextView;

public abstract class DialogPayBinding extends LayoutBinding {
    @NonNull
    public final CheckBox cbAlipay;

    @NonNull
    public final CheckBox cbWechat;

    @NonNull
    public final LinearLayout llAlipayPay;

    @NonNull
    public final LinearLayout llWechatPay;

    @NonNull
    public final RadioGroup rgPay;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final ClickTextView tvContent;

    /**
     * The argument order follows the cast order of slots 1 to 8 in DialogPayBindingImpl; swapping
     * two parameters of the same type would hand over the wrong view without any error.
     */
    protected DialogPayBinding(Object _bindingComponent, View _root, CheckBox cbAlipay, CheckBox cbWechat, LinearLayout llAlipayPay, LinearLayout llWechatPay, RadioGroup rgPay, TextView tvCancel, TextView tvConfirm, ClickTextView tvContent) {
        super(_bindingComponent, _root);
        this.cbAlipay = cbAlipay;
        this.cbWechat = cbWechat;
        this.llAlipayPay = llAlipayPay;
        this.llWechatPay = llWechatPay;
        this.rgPay = rgPay;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }
}
