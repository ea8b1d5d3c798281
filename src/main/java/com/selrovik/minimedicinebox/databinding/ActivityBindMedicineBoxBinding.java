/*
 * Typed references for this layout: the etMedicineSn input, the scan image, the commit text and
 * the included title layout's own binding. ActivityBindMedicineBoxBindingImpl sets them once in
 * its constructor.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActivityBindMedicineBoxBinding extends LayoutBinding {
    @NonNull
    public final EditText etMedicineSn;

    /**
     * An included layout shows up as its own binding object, not as a view.
     */
    @NonNull
    public final IncludeTitleLayoutBinding includeTitle;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final TextView tvCommit;

    protected ActivityBindMedicineBoxBinding(Object _bindingComponent, View _root, EditText etMedicineSn, IncludeTitleLayoutBinding includeTitle, ImageView ivScan, TextView tvCommit) {
        super(_bindingComponent, _root);
        this.etMedicineSn = etMedicineSn;
        this.includeTitle = includeTitle;
        this.ivScan = ivScan;
        this.tvCommit = tvCommit;
    }
}
