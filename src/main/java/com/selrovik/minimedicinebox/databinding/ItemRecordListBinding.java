/*
 * Abstract list-item binding holding a name text and a time text plus a RecordInfo data variable;
 * the subclass supplies setData and the rebind.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selrovik.minimedicinebox.ui.beans.RecordInfo;

public abstract class ItemRecordListBinding extends LayoutBinding {
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * A plain object, not observed: the texts change only when setData runs again, and getData
     * returns the last value set, possibly null.
     */
    @Bindable
    protected RecordInfo mData;

    protected ItemRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName,
                          TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setData(@Nullable RecordInfo data);

    @Nullable
    public RecordInfo getData() {
        return mData;
    }
}
