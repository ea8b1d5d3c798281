package com.selrovik.minimedicinebox.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Built from all the root views of its layout.
 */
public class IncludeSmsAddPhoneAddRemindBindingImpl extends LayoutBinding {
    public IncludeSmsAddPhoneAddRemindBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
