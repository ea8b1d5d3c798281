/*
 * The concrete binding for dialog_confirm. Its constructor collects the views by id into an array
 * through mapBindings, casts slots 1 to 4 into the typed fields and tags the root. With no
 * variables, each binding hook is empty or answers false.
 */
package com.selrovik.cymvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.selrovik.cymvvm.R;
import com.selrovik.cymvvm.views.ClickTextView;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {
    /**
     * Maps each view id to its slot in the bindings array, and slot 0 is not read here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_confirm, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots hold slot 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2],
                (ClickTextView) bindings[3], (TextView) bindings[4]);
        // This stores the binding on the root, so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // There is nothing to bind, so bindings are never pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
