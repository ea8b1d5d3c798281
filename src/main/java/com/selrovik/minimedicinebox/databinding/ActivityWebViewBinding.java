/*
 * Abstract binding holding the web view and the binding of the included title layout, both set
 * once in the constructor; it has no variables.
 */
package com.selrovik.minimedicinebox.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

public abstract class ActivityWebViewBinding extends LayoutBinding {
    @NonNull
    public final IncludeTitleLayoutBinding includeTitle;

    @NonNull
    public final WebView webView;

    protected ActivityWebViewBinding(Object _bindingComponent, View _root, IncludeTitleLayoutBinding includeTitle, WebView webView) {
        super(_bindingComponent, _root);
        this.includeTitle = includeTitle;
        this.webView = webView;
    }
}
