/*
 * Abstract binding with no view fields or variables; only passes the root upward.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;

public abstract class ActivitySplashBinding extends LayoutBinding {
    protected ActivitySplashBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root);
    }
}
