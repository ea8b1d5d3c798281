/*
 * Finds the two text views in the inflated layout and keeps the view model given through
 * setViewModel or setVariable. On each rebind it registers the view model's userInfo LiveData in
 * local slot 0, then copies that user's nickname and phone into the views.
 */
package com.selrovik.minimedicinebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovik.minimedicinebox.BR;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.ui.beans.UserInfo;
import com.selrovik.minimedicinebox.ui.me.UserInfoViewModel;

/**
 * Shows the nickname and phone of viewModel.userInfo.
 */
public class MeFragmentBindingImpl extends MeFragmentBinding {
    /**
     * Maps each view id to its slot in the bindings array (nickname 1, phone 2), matching the
     * casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_nickname, 1);
        sViewsWithIds.put(R.id.tv_phone, 2);
    }

    public MeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field matches the single LiveData that bindViews registers at index 0.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell it was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((UserInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(UserInfoViewModel viewModel) {
        mViewModel = viewModel;
        notifyPropertyChanged(BR.viewModel);
        rebind();
    }

    @Override
    protected void bindViews() {
        UserInfoViewModel viewModel = mViewModel;
        // With no view model nothing is written, and the views keep their current text.
        if (viewModel == null) {
            return;
        }
        updateLiveDataRegistration(0, viewModel.userInfo);
        UserInfo userInfo = viewModel.userInfo.getValue();
        // A null user gives both views null text instead of failing on the field read.
        TextViewBindingAdapter.setText(tvNickname, userInfo == null ? null : userInfo.nickName);
        TextViewBindingAdapter.setText(tvPhone, userInfo == null ? null : userInfo.phone);
    }
}
