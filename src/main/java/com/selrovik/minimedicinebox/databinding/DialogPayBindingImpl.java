/*
 * Looks up the eight dialog views by id into a nine-slot array and passes them to the abstract
 * parent; the layout has no variables, so nothing is rebound.
 */
package com.selrovik.minimedicinebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selrovik.minimedicinebox.R;
import com.selrovik.cymvvm.views.ClickTextView;

public class DialogPayBindingImpl extends DialogPayBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id's value is its slot in the array; the private constructor casts slots 1 to 8 in
        // this same order, so reordering here without changing it there would cast the wrong view.
        sViewsWithIds.put(R.id.cb_alipay, 1);
        sViewsWithIds.put(R.id.cb_wechat, 2);
        sViewsWithIds.put(R.id.ll_alipay_pay, 3);
        sViewsWithIds.put(R.id.ll_wechat_pay, 4);
        sViewsWithIds.put(R.id.rg_pay, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.tv_content, 8);
    }

    public DialogPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the largest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CheckBox) bindings[1], (CheckBox) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[4], (RadioGroup) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (ClickTextView) bindings[8]);
        setRootTag(root);
    }
}
