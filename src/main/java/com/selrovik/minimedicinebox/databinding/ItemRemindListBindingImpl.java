/*
 * Fills a reminder row from its RemindMedicineInfo. setData stores the item, announces BR.data and
 * rebinds, and bindViews then copies its name and remindTime fields into the two texts. Nothing is
 * observed, since the local field count is 0, so later edits to the item's fields appear only
 * after another setData.
 */
package com.selrovik.minimedicinebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovik.minimedicinebox.BR;
import com.selrovik.minimedicinebox.R;
import com.selrovik.minimedicinebox.ui.beans.RemindMedicineInfo;

/**
 * Shows the reminder's medicine and time.
 */
public class ItemRemindListBindingImpl extends ItemRemindListBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
    }

    public ItemRemindListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemRemindListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, so the caller learns that this layout does not take
        // that variable.
        if (BR.data == variableId) {
            setData((RemindMedicineInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(RemindMedicineInfo data) {
        mData = data;
        notifyPropertyChanged(BR.data);
        rebind();
    }

    @Override
    protected void bindViews() {
        RemindMedicineInfo data = mData;
        // When data is null both texts are set to null, so a row never keeps values from the item
        // it showed before.
        TextViewBindingAdapter.setText(tvName, data == null ? null : data.medicineName);
        TextViewBindingAdapter.setText(tvTime, data == null ? null : data.remindTime);
    }
}
