package com.selrovik.minimedicinebox.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selrovik.minimedicinebox.BR;

/**
 * Base of this app's bindings. One dirty flag stands for all bound values: a new variable or a
 * change of an observed LiveData rebinds the whole layout in bindViews(). Layouts without
 * variables only hand out their views.
 */
public abstract class LayoutBinding extends ViewDataBinding {

    private boolean mDirty;

    protected LayoutBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, 0);
    }

    protected LayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        rebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirty = true;
            }
            return true;
        }
        return false;
    }

    protected void rebind() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        bindViews();
    }

    protected void bindViews() {
    }
}
