/*
 * Fills the three views of its abstract parent from the layout; nothing is bound, so the
 * constructor sets no dirty state.
 */
package com.selrovik.minimedicinebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selrovik.minimedicinebox.R;

public class ActivityWxPayResultBindingImpl extends ActivityWxPayResultBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 3 must match the casts in the private constructor, which is why mapBindings
        // is given four slots, enough to reach index 3.
        sViewsWithIds.put(R.id.bt_finish, 1);
        sViewsWithIds.put(R.id.iv_succ, 2);
        sViewsWithIds.put(R.id.tv_result, 3);
    }

    public ActivityWxPayResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityWxPayResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        setRootTag(root);
    }
}
