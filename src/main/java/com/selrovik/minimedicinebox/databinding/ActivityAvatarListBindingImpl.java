/*
 * A binding that declares no views of its own and only tags the root, so the binding can be found
 * from it.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAvatarListBindingImpl extends LayoutBinding {
    public ActivityAvatarListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
