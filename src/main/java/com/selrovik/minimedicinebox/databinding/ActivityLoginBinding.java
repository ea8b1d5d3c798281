/*
 * Abstract binding that holds the login layout's seven views, each found by id and set once in the
 * constructor, plus the LoginViewModel variable. The Impl subclass fills these views and decides
 * how a new model rebinds them.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selrovik.cymvvm.views.ClickTextView;
import com.selrovik.minimedicinebox.ui.login.LoginViewModel;

public abstract class ActivityLoginBinding extends LayoutBinding {
    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etSmsCode;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final ClickTextView tvPolicy;

    @NonNull
    public final TextView tvRedTip;

    @Bindable
    protected LoginViewModel mViewModel;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox,
                                   EditText etPhone, EditText etSmsCode, TextView tvCode, TextView tvLogin,
                                   ClickTextView tvPolicy, TextView tvRedTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.etPhone = etPhone;
        this.etSmsCode = etSmsCode;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
        this.tvPolicy = tvPolicy;
        this.tvRedTip = tvRedTip;
    }

    /**
     * Subclasses store the model and request a rebind; null is accepted and leaves the views as
     * they were.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
