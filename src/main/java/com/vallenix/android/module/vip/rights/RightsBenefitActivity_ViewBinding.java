/*
 * Binds RightsBenefitActivity's title bar, WebView, renewal container and buy text by id and type
 * from the given root view. It keeps the activity so that unbind can drop the reference.
 */
package com.vallenix.android.module.vip.rights;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.webview.FbWebView;

import unnamed.ViewFinder;

public class RightsBenefitActivity_ViewBinding implements Unbinder {
    public RightsBenefitActivity target;

    @UiThread
    public RightsBenefitActivity_ViewBinding(RightsBenefitActivity target, View source) {
        this.target = target;

        target.titleBar = ViewFinder.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.webView = ViewFinder.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", FbWebView.class);
        target.renewal = ViewFinder.findRequiredViewAsType(source, R.id.renewal, "field 'renewal'", FrameLayout.class);
        target.buyView = ViewFinder.findRequiredViewAsType(source, R.id.buy, "field 'buyView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Clears only this reference; the activity's view fields keep their values.
        this.target = null;
    }
}
