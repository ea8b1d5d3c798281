/*
 * Fills the binding from the layout, including a nested title binding built from an included
 * layout.
 */
package com.selrovik.minimedicinebox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.DataBindingComponent;

import com.selrovik.minimedicinebox.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include sits under the view in slot 0 and its binding is stored in slot 1, which the
        // constructor casts to IncludeTitleLayoutBinding; web_view takes slot 2, so three slots in
        // all.
        sIncludes.setIncludes(0, new String[]{"include_title_layout"}, new int[]{1}, new int[]{R.layout.include_title_layout});
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (IncludeTitleLayoutBinding) bindings[1], (WebView) bindings[2]);
        setRootTag(root);
    }
}
