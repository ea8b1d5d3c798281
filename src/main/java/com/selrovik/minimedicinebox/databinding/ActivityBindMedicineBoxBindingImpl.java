/*
 * Finds the layout's views and its included title binding with mapBindings, passes them by slot to
 * the typed fields and tags the root.
 */
package com.selrovik.minimedicinebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selrovik.minimedicinebox.R;

public class ActivityBindMedicineBoxBindingImpl extends ActivityBindMedicineBoxBinding {
    /**
     * It describes the include layouts across the 5 binding slots.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Inside the view in slot 0, the include_title_layout include fills slot 2 with its own
        // binding. That slot becomes the includeTitle field.
        sIncludes.setIncludes(0, new String[]{"include_title_layout"}, new int[]{2}, new int[]{R.layout.include_title_layout});
        // Slots 1, 3 and 4 are views found by id, matching the casts in the constructor below.
        sViewsWithIds.put(R.id.et_medicine_sn, 1);
        sViewsWithIds.put(R.id.iv_scan, 3);
        sViewsWithIds.put(R.id.tv_commit, 4);
    }

    public ActivityBindMedicineBoxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the indexes 0 to 4 used by the includes and the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityBindMedicineBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1], (IncludeTitleLayoutBinding) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        setRootTag(root);
    }
}
