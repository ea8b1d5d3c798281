/*
 * Looks up the back image and title text by id and hands them to the abstract parent; no variables
 * are bound.
 */
package com.selrovik.minimedicinebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selrovik.minimedicinebox.R;

public class IncludeTitleLayoutBindingImpl extends IncludeTitleLayoutBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 1 and 2 match the casts in the private constructor, and mapBindings gets three
        // slots to reach index 2.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public IncludeTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
    }
}
