/*
 * Shows the points page, routed as /my/points, by loading the coin mall url into the bound web
 * view below the title bar.
 */
package com.vallenix.android.setting.wallet.fbcoin;

import android.os.Bundle;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.setting.databinding.PointsActivityBinding;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.WebPageUrls;

/** The user's points: the coin mall web page under the page's title bar. */
@Route({"/my/points"})
public class MyPointsActivity extends BaseActivity {
    @ViewBinding
    public PointsActivityBinding binding;

    public TitleBar titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps a field alias of binding.titleBar; nothing here configures the title bar.
        titleBar = binding.titleBar;
        binding.webView.loadUrl(WebPageUrls.coinMallUrl);
    }
}
