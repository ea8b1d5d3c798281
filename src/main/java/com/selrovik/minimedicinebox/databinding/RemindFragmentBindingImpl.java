/*
 * Builds the remind binding from an inflated layout with no id table and no included layouts, and
 * takes mapped slot 0 as the list.
 */
package com.selrovik.minimedicinebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RemindFragmentBindingImpl extends RemindFragmentBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * One slot is requested, matching the cast of bindings[0].
     */
    public RemindFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RemindFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[0]);
        setRootTag(root);
    }
}
