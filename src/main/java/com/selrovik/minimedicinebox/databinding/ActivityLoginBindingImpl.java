/*
 * Fills the login binding from the layout by id and keeps the EditTexts and the model's LiveData
 * in step. An edit runs a watcher that writes the matching LiveData; that change, like
 * setViewModel, marks LayoutBinding's single dirty flag, and bindViews copies all four values
 * back. Observers use slots 0 to 3, matching the local field count of 4.
 */
package com.selrovik.minimedicinebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovik.cymvvm.views.ClickTextView;
import com.selrovik.minimedicinebox.BR;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.ui.login.LoginViewModel;

/**
 * Binds the phone and code fields both ways to viewModel.phone and viewModel.smsCode, and the code
 * button to viewModel.codeText (text) and viewModel.codeBtnClick (enabled).
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
    /**
     * Each id's value is its slot in the bindings array; slots 1 to 7 must match the casts in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_sms_code, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.tv_login, 5);
        sViewsWithIds.put(R.id.tv_policy, 6);
        sViewsWithIds.put(R.id.tv_red_tip, 7);
    }

    /**
     * Runs after each etPhone edit; while no model is set, the typed text stays only in the view.
     */
    private final InverseBindingListener etPhoneandroidTextAttrChanged = () -> {
        if (mViewModel != null) {
            mViewModel.phone.setValue(etPhone.getText().toString());
        }
    };

    private final InverseBindingListener etSmsCodeandroidTextAttrChanged = () -> {
        if (mViewModel != null) {
            mViewModel.smsCode.setValue(etSmsCode.getText().toString());
        }
    };

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into 8 slots, one more than the largest index in the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, (CheckBox) bindings[1], (EditText) bindings[2], (EditText) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (ClickTextView) bindings[6], (TextView) bindings[7]);
        setRootTag(root);
        // Only the after-change callback is passed. TextViewBindingAdapter.setText skips text that
        // has not changed, so writing the model and rebinding the same text back does not loop.
        TextViewBindingAdapter.setTextWatcher(etPhone, null, null, null, etPhoneandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(etSmsCode, null, null, null, etSmsCodeandroidTextAttrChanged);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        rebind();
    }

    @Override
    protected void bindViews() {
        LoginViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Registering on every bind moves the observers onto a new model's LiveData; updates
        // arrive only once a lifecycle owner is set on the binding.
        updateLiveDataRegistration(0, viewModel.phone);
        updateLiveDataRegistration(1, viewModel.smsCode);
        updateLiveDataRegistration(2, viewModel.codeText);
        updateLiveDataRegistration(3, viewModel.codeBtnClick);
        TextViewBindingAdapter.setText(etPhone, viewModel.phone.getValue());
        TextViewBindingAdapter.setText(etSmsCode, viewModel.smsCode.getValue());
        TextViewBindingAdapter.setText(tvCode, viewModel.codeText.getValue());
        // A null value counts as false, so the code button stays disabled until the model holds
        // true.
        tvCode.setEnabled(Boolean.TRUE.equals(viewModel.codeBtnClick.getValue()));
    }
}
