/*
 * Exposes the remind tab layout's list, the one view that the subclass finds and hands in.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RemindFragmentBinding extends LayoutBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected RemindFragmentBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root);
        this.recyclerView = recyclerView;
    }
}
