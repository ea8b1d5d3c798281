package com.selrovik.minimedicinebox.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeWeekLayoutAddRemindBindingImpl extends PlainLayoutBinding {
    public IncludeWeekLayoutAddRemindBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
