/*
 * Shows the reminder list and reloads it by three paths: once when the fragment initialises its
 * data, on each bus event with isRefresh set, and on resume while the application-wide refresh
 * flag is set. Every path goes through getRemindList, whose answer replaces the adapter's rows.
 */
package com.selrovik.minimedicinebox.ui.remind;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.cymvvm.base.BaseFragment;
import com.selrovik.cymvvm.base.BaseViewModel;
import com.selrovik.cymvvm.bus.rxbus.RxBus;
import com.selrovik.cymvvm.bus.rxbus.RxCodeConstants;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.databinding.RemindFragmentBinding;
import com.selrovik.minimedicinebox.http.HttpClient;
import com.selrovik.minimedicinebox.ui.base.BindingListAdapter;
import com.selrovik.minimedicinebox.ui.base.RootApplication;
import com.selrovik.minimedicinebox.ui.beans.RemindMedicineInfo;
import com.selrovik.minimedicinebox.ui.beans.rxbusbeans.RxBusRemindBean;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * The remind tab: the user's reminders, reloaded on GET_REMIND_LIST (1101) and when
 * RootApplication.isNeedRefreshRemind is set as the tab shows.
 */
public class RemindFragment extends BaseFragment<RemindFragmentBinding, BaseViewModel> {

    private final BindingListAdapter<RemindMedicineInfo> mAdapter = new BindingListAdapter<>(R.layout.item_remind_list);

    public static RemindFragment newInstance() {
        return new RemindFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.remind_fragment;
    }

    @Override
    public void initData() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        getRemindList();
    }

    @Override
    public void initRxBus() {
        mViewModel.addSubscribe(RxBus.getDefault().toObservable(RxCodeConstants.GET_REMIND_LIST, RxBusRemindBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Events with isRefresh false arrive but cause no reload.
                    if (bean.isRefresh) {
                        getRemindList();
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one setting causes one reload rather than one
        // per resume.
        if (RootApplication.isNeedRefreshRemind) {
            RootApplication.isNeedRefreshRemind = false;
            getRemindList();
        }
    }

    /**
     * Each call starts a new request and adds its Disposable to the view model; whichever answer
     * arrives replaces the rows.
     */
    private void getRemindList() {
        mViewModel.addSubscribe(mAdapter.load(HttpClient.Builder.getService().getRemindList(RootApplication.getToken())));
    }
}
