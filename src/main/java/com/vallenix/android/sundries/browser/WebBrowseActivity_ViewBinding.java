/*
 * Fills a WebBrowseActivity's titleBar and webView fields with views found in a source view, and
 * clears them again in unbind.
 */
package com.vallenix.android.sundries.browser;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.sundries.R;
import com.vallenix.android.webview.FbWebView;

import unnamed.ViewFinder;

public class WebBrowseActivity_ViewBinding implements Unbinder {
    public WebBrowseActivity target;

    @UiThread
    public WebBrowseActivity_ViewBinding(WebBrowseActivity target, View source) {
        this.target = target;

        target.titleBar = ViewFinder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.webView = ViewFinder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", FbWebView.class);
    }

    @Override
    public void unbind() {
        WebBrowseActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields drops the activity's references to the views.
        target.titleBar = null;
        target.webView = null;
    }

}
