/*
 * Binding with no variables or view fields: it passes the root upward and tags it with itself.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityUserInfoBindingImpl extends LayoutBinding {
    public ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
