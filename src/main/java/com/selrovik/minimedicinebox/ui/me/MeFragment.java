/*
 * Binds the user view model to the me tab's layout and asks the backend for a fresh copy of the
 * user.
 */
package com.selrovik.minimedicinebox.ui.me;

import com.selrovik.cymvvm.base.BaseFragment;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.databinding.MeFragmentBinding;

/**
 * The "me" tab: the signed-in user's nickname and phone.
 */
public class MeFragment extends BaseFragment<MeFragmentBinding, UserInfoViewModel> {

    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_fragment;
    }

    @Override
    public void initData() {
        // Binding first lets the stored user show at once; the fetch then replaces it through
        // userInfo.
        mBinding.setViewModel(mViewModel);
        mViewModel.getUserInfo();
    }
}
