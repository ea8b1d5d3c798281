/*
 * Maps the library's one bound layout, dialog_confirm, to its binding class for the data binding
 * runtime. getDataBinder checks the layout id first and then the root view's tag before it builds
 * DialogConfirmBindingImpl, while getLayoutId maps the tag back to the layout.
 */
package com.selrovik.cymvvm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovik.cymvvm.databinding.DialogConfirmBindingImpl;

/**
 * The library's own bound layout, dialog_confirm, which has no variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * getDataBinder and getLayoutId both compare against this exact string.
     */
    private static final String TAG_DIALOG_CONFIRM = "layout/dialog_confirm_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any other layout id answers null, so the merged mapper can go on to its other mappers.
        if (layoutId != R.layout.dialog_confirm) {
            return null;
        }
        // A root with no tag cannot be matched, so it fails at once instead of answering null.
        if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (TAG_DIALOG_CONFIRM.equals(view.getTag())) {
            return new DialogConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + view.getTag());
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views are not mapped here, so every id gives null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown tag gives 0, which names no layout.
        return TAG_DIALOG_CONFIRM.equals(tag) ? R.layout.dialog_confirm : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 (_all) has a name here, and every other id answers null.
        return localId == 0 ? "_all" : null;
    }
}
