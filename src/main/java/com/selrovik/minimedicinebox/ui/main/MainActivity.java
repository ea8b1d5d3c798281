/*
 * Hosts the three main tabs (remind, record and me) in a ViewPager2 with swiping turned off, so
 * pages change only through the bottom radio group or from code. The selected position lives in
 * MainViewModel.index, which the PARAM_INDEX extra can preset on create and on restart. Both a
 * page change and a radio change swap the top icons of the three buttons, and a radio change also
 * moves the pager. On start it offers to open notification settings when notifications are off,
 * asks for storage permissions, and listens on RxBus to bring the remind tab forward.
 */
package com.selrovik.minimedicinebox.ui.main;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.selrovik.cymvvm.base.BaseActivity;
import com.selrovik.cymvvm.base.BaseFragment;
import com.selrovik.cymvvm.bus.rxbus.RxBus;
import com.selrovik.cymvvm.bus.rxbus.RxCodeConstants;
import com.selrovik.cymvvm.utils.LocalLogUtil;
import com.selrovik.cymvvm.utils.ToastUtil;
import com.selrovik.cymvvm.views.dialogs.ConfirmDialog;
import com.selrovik.cymvvm.views.dialogs.PermissionReqDialog;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.databinding.ActivityMainBinding;
import com.selrovik.minimedicinebox.ui.base.RootApplication;
import com.selrovik.minimedicinebox.ui.beans.rxbusbeans.RxBusRemindBean;
import com.selrovik.minimedicinebox.ui.me.MeFragment;
import com.selrovik.minimedicinebox.ui.record.RecordFragment;
import com.selrovik.minimedicinebox.ui.remind.RemindFragment;
import com.selrovik.minimedicinebox.utils.NotificationUtil;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    public static final String PARAM_INDEX = "param_index";
    /**
     * Built in initData in the order of MainViewModel's tab constants, so position 0 is remind, 1
     * is record and 2 is me.
     */
    private List<BaseFragment> mFragments;
    private ViewPager2Adapter mPager2Adapter;
    /**
     * Selected and unselected top icons for each tab, loaded on first use by setDrawableTopData.
     */
    private Drawable mRemindTop;
    private Drawable mRemindTopUnselect;
    private Drawable mRecordTop;
    private Drawable mRecordTopUnselect;
    private Drawable mMyTop;
    private Drawable mMyTopUnselect;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.setViewModel(mViewModel);
        // initViewPager reads both mFragments and index, so initData must already have filled them
        // when this runs.
        setNavAndPager();
        initViewPager();
    }

    @Override
    public void initData() {
        mFragments = new ArrayList<>();
        mFragments.add(RemindFragment.newInstance());
        mFragments.add(RecordFragment.newInstance());
        mFragments.add(MeFragment.newInstance());
        Bundle bundle = getIntent().getExtras();
        // An extra of 2, for example, opens the activity on the me tab; without the extra, index
        // stays at 0.
        if (bundle != null && bundle.containsKey(PARAM_INDEX)) {
            mViewModel.index.setValue(bundle.getInt(PARAM_INDEX));
        }

        if (!NotificationUtil.isOpen(getApplicationContext())) {
            showGotoSettingDialog();
        }
        reqStoragePermissions();
    }

    private void showGotoSettingDialog() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, getString(R.string.get_notification_open_permission), R.color.text_main_color);
        confirmDialog.setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.open));
        // Confirming opens the settings intent that NotificationUtil.gotoSetting builds.
        confirmDialog.setOnClickConfirmListener(boo ->
                startActivity(NotificationUtil.gotoSetting(getApplicationContext())));
        confirmDialog.show();
    }

    private void initViewPager() {
        mPager2Adapter = new ViewPager2Adapter(this, mFragments);
        mBinding.viewPager.setAdapter(mPager2Adapter);
        // With swiping off, the pager moves only through the radio group or through setCurrentItem
        // calls.
        mBinding.viewPager.setUserInputEnabled(false);
        // Keeps one page on each side of the current one alive, so neighbouring tabs keep their
        // state.
        mBinding.viewPager.setOffscreenPageLimit(1);
        // Opens on the index from MainViewModel, which is 0 unless an extra set it in initData.
        mBinding.viewPager.setCurrentItem(mViewModel.index.getValue());
    }

    private void setNavAndPager() {
        // Fires for every page change, including ones made from code, and keeps index and the
        // three icons in step with the visible page.
        mBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Both listeners call this first because either one may run before the icons have
                // been loaded.
                setDrawableTopData();
                if (position == MainViewModel.REMIND_TAB_INDEX) {
                    mViewModel.index.setValue(MainViewModel.REMIND_TAB_INDEX);
                    mBinding.rbRemind.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mRemindTop, null, null);
                    mBinding.rbRecord.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mRecordTopUnselect, null, null);
                    mBinding.rbMy.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mMyTopUnselect, null, null);
                } else if (position == MainViewModel.RECORD_TAB_INDEX) {
                    mViewModel.index.setValue(MainViewModel.RECORD_TAB_INDEX);
                    mBinding.rbRemind.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mRemindTopUnselect, null, null);
                    mBinding.rbRecord.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mRecordTop, null, null);
                    mBinding.rbMy.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mMyTopUnselect, null, null);
                } else if (position == MainViewModel.MY_TAB_INDEX) {
                    mViewModel.index.setValue(MainViewModel.MY_TAB_INDEX);
                    mBinding.rbRemind.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mRemindTopUnselect, null, null);
                    mBinding.rbRecord.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mRecordTopUnselect, null, null);
                    mBinding.rbMy.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mMyTop, null, null);
                }
            }
        });
        // A radio change jumps to the page without animation. The page change that follows runs
        // onPageSelected, which sets the same icons again and updates index.
        mBinding.rgNav.setOnCheckedChangeListener((group, checkedId) -> {
            setDrawableTopData();
            switch (checkedId) {
                case R.id.rb_remind:
                    mBinding.rbRemind.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mRemindTop, null, null);
                    mBinding.rbRecord.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mRecordTopUnselect, null, null);
                    mBinding.rbMy.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mMyTopUnselect, null, null);
                    mBinding.viewPager.setCurrentItem(MainViewModel.REMIND_TAB_INDEX, false);
                    break;
                case R.id.rb_record:
                    mBinding.rbRemind.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mRemindTopUnselect, null, null);
                    mBinding.rbRecord.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mRecordTop, null, null);
                    mBinding.rbMy.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mMyTopUnselect, null, null);
                    mBinding.viewPager.setCurrentItem(MainViewModel.RECORD_TAB_INDEX, false);
                    break;
                case R.id.rb_my:
                    mBinding.rbRemind.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mRemindTopUnselect, null, null);
                    mBinding.rbRecord.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mRecordTopUnselect, null, null);
                    mBinding.rbMy.setCompoundDrawablesRelativeWithIntrinsicBounds(null, mMyTop, null, null);
                    mBinding.viewPager.setCurrentItem(MainViewModel.MY_TAB_INDEX, false);
                    break;
            }
        });

    }

    /**
     * Each drawable is loaded once and then reused for every later tab switch.
     */
    private void setDrawableTopData() {
        if (mRemindTop == null)
            mRemindTop = getResources().getDrawable(R.drawable.icon_tab_remind_select);
        if (mRemindTopUnselect == null)
            mRemindTopUnselect = getResources().getDrawable(R.drawable.icon_tab_remind_unselect);
        if (mRecordTop == null)
            mRecordTop = getResources().getDrawable(R.drawable.icon_tab_record_select);
        if (mRecordTopUnselect == null)
            mRecordTopUnselect = getResources().getDrawable(R.drawable.icon_tab_record_unselect);
        if (mMyTop == null)
            mMyTop = getResources().getDrawable(R.drawable.icon_tab_my_select);
        if (mMyTopUnselect == null)
            mMyTopUnselect = getResources().getDrawable(R.drawable.icon_tab_my_unselect);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reads the extras of the intent that started the activity and moves the pager only when
        // PARAM_INDEX is present.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(PARAM_INDEX)) {
            mViewModel.index.setValue(bundle.getInt(PARAM_INDEX));
            mBinding.viewPager.setCurrentItem(mViewModel.index.getValue());
        }
    }

    @Override
    public void initRxBus() {
        super.initRxBus();

        // A true event brings reminders forward. From another tab it sets
        // RootApplication.isNeedRefreshRemind and switches to the remind tab; when the remind tab
        // is already shown, it posts GET_REMIND_LIST with an RxBusRemindBean instead.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.REMIND_MEDICINE, Boolean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isShow -> {
                    if (isShow) {
                        if (mBinding.viewPager.getCurrentItem() != MainViewModel.REMIND_TAB_INDEX) {
                            RootApplication.isNeedRefreshRemind = true;
                            mBinding.viewPager.setCurrentItem(MainViewModel.REMIND_TAB_INDEX);
                        } else {
                            RxBus.getDefault().post(RxCodeConstants.GET_REMIND_LIST, new RxBusRemindBean(4, true));
                        }
                    }
                });
        mViewModel.addSubscribe(subscribe);
    }

    /**
     * Kept across calls, and it also supplies the permission list shown in both permission
     * dialogs.
     */
    public List<String> permissions = new ArrayList<>();

    public void reqStoragePermissions() {
        // Each permission is added only if it is absent, so calling this again does not grow the
        // list.
        if (permissions.size() == 0 || !permissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (permissions.size() == 0 || !permissions.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        PermissionX.init(this)
                .permissions(permissions)
                .onExplainRequestReason((ExplainScope scope, List<String> deniedList, boolean beforeRequest) -> {
                    // The reason dialog offers cancel or allow and lists every requested
                    // permission, not only those in deniedList.
                    scope.showRequestReasonDialog(new PermissionReqDialog(this, permissions, getString(R.string.cancel),
                            getString(R.string.goto_allow), getString(R.string.need_write_districpe)));
                })
                .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                    // Used when a permission can only be granted from system settings; this dialog
                    // offers to go there.
                    scope.showForwardToSettingsDialog(new PermissionReqDialog(this, permissions, getString(R.string.cancel),
                            getString(R.string.goto_set), getString(R.string.please_agree_write_perimission)));
                })
                .request((boolean allGranted, List<String> grantedList, List<String> deniedList) -> {
                    // Setting up the log directory needs storage access, so it runs only when both
                    // permissions are granted. Otherwise a toast reports the missing permission.
                    if (allGranted) {//授予了权限
                        LocalLogUtil.initDir(this);
                    } else {
                        ToastUtil.showToast(getString(R.string.perssiom_is_lack));
                    }
                });
    }
}
