/*
 * Binding with no variables or view fields; it passes the root upward and tags that root with this
 * binding.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeAddPhoneLayoutBindingImpl extends LayoutBinding {
    public IncludeAddPhoneLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
