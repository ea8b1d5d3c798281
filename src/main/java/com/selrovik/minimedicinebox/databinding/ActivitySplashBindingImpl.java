/*
 * Concrete binding for a layout with no ids, includes or variables.
 */
package com.selrovik.minimedicinebox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings gets one slot and null tables, so no view is looked up by id and the
        // constructor binds nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
