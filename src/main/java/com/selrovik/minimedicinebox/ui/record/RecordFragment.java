/*
 * Sets up the record list and loads it once, when the fragment initialises its data, asking the
 * backend for one page with the signed-in token.
 */
package com.selrovik.minimedicinebox.ui.record;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selrovik.cymvvm.base.BaseFragment;
import com.selrovik.cymvvm.base.BaseViewModel;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.databinding.RecordFragmentBinding;
import com.selrovik.minimedicinebox.http.HttpClient;
import com.selrovik.minimedicinebox.ui.base.BindingListAdapter;
import com.selrovik.minimedicinebox.ui.base.RootApplication;
import com.selrovik.minimedicinebox.ui.beans.RecordInfo;

/**
 * The record tab: the first page of the user's medication records.
 */
public class RecordFragment extends BaseFragment<RecordFragmentBinding, BaseViewModel> {

    /**
     * Only page 1 is requested, so with 20 per page, records 21 onward never appear here.
     */
    private static final int PAGE_SIZE = 20;
    private final BindingListAdapter<RecordInfo> mAdapter = new BindingListAdapter<>(R.layout.item_record_list);

    public static RecordFragment newInstance() {
        return new RecordFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.record_fragment;
    }

    @Override
    public void initData() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
        // The request's Disposable is handed to the view model through addSubscribe; the answer
        // fills mAdapter, which the list already holds.
        mViewModel.addSubscribe(mAdapter.load(HttpClient.Builder.getService()
                .getRecordList(RootApplication.getToken(), 1, PAGE_SIZE)));
    }
}
