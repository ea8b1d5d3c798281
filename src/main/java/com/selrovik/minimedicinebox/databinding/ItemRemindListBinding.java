/*
 * Abstract list-item binding holding a name text and a time text plus a RemindMedicineInfo data
 * variable; the subclass supplies setData and triggers the rebind.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.selrovik.minimedicinebox.ui.beans.RemindMedicineInfo;

public abstract class ItemRemindListBinding extends LayoutBinding {
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    /**
     * A plain object, not observed: the texts follow it only when setData runs again, and getData
     * returns the last value set, which may be null.
     */
    @Bindable
    protected RemindMedicineInfo mData;

    protected ItemRemindListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvName,
                          TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    public abstract void setData(@Nullable RemindMedicineInfo data);

    @Nullable
    public RemindMedicineInfo getData() {
        return mData;
    }
}
