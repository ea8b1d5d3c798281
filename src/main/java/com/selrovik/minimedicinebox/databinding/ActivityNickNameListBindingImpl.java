/*
 * Binding with no variables or view fields; it only passes the root upward and tags it with this
 * binding.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNickNameListBindingImpl extends LayoutBinding {
    public ActivityNickNameListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
