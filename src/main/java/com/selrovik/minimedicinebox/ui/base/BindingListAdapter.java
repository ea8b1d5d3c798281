/*
 * Fills a RecyclerView from one backend list request. load subscribes on an IO thread and takes
 * the answer on the main thread. On success it replaces the held rows and notifies the view, which
 * then inflates the given layout per row and binds each position's item. The returned Disposable
 * is the caller's to keep or dispose.
 */
package com.selrovik.minimedicinebox.ui.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovik.cymvvm.http.BaseResponse;
import com.selrovik.cymvvm.utils.KLog;
import com.selrovik.cymvvm.utils.ToastUtil;
import com.selrovik.minimedicinebox.BR;
import com.selrovik.minimedicinebox.http.callback.BaseErrorResponseConsumer;
import com.selrovik.minimedicinebox.http.callback.BaseResponseConsumer;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * List of rows of one bound layout, each row's "data" variable set to its item.
 */
public class BindingListAdapter<T> extends RecyclerView.Adapter<BindingListAdapter.Holder> {

    /**
     * Every row inflates this layout; if it has no data variable, setVariable returns false, the
     * result is ignored, and rows stay unbound.
     */
    private final int mLayoutId;
    /**
     * The rows shown now; only load changes them, and it does so on the main thread.
     */
    private final List<T> mData = new ArrayList<>();

    public BindingListAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    /**
     * Shows what the backend lists; another code shows the server's message.
     */
    public Disposable load(Observable<BaseResponse<List<T>>> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseResponseConsumer<List<T>>() {
                    @Override
                    public void acceptSub(BaseResponse<List<T>> response) {
                        // Any code other than 1 keeps the old rows and shows the server's message.
                        if (response.code != 1) {
                            ToastUtil.showToast(response.message);
                            return;
                        }
                        // Clearing first makes each load replace rows rather than append them; a
                        // null list leaves no rows at all.
                        mData.clear();
                        if (response.data != null) {
                            mData.addAll(response.data);
                        }
                        notifyDataSetChanged();
                    }
                }, new BaseErrorResponseConsumer() {
                    @Override
                    public void acceptSub(Throwable throwable) {
                        // A failed request only logs, so the list keeps its previous rows.
                        KLog.e("列表加载失败：" + throwable);
                    }
                });
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // executePendingBindings writes the item into the views now, so a reused row does not show
        // its old item for a frame.
        holder.binding.setVariable(BR.data, mData.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
