/*
 * Shows a web page reached through the "/browser" route. onCreate reads the url and display flags
 * from route parameters and lets same-named query parameters in the url replace them. It then
 * styles the status bar, prepares the title bar, places the web view and hands loading to a
 * Browser. That order matters because setupTitleBar and initTitleBar read flags the query may have
 * just changed. Back presses and activity results go to the Browser first, and a
 * "sync.member.status" broadcast makes the current page run a script.
 */
package com.vallenix.android.sundries.browser;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.common.browser.Browser;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.sundries.R;
import com.vallenix.android.webview.FbWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Set;

import unnamed.BrowserCallbacks;
import unnamed.FullScreenHelper;
import unnamed.BroadcastRegistrar;
import unnamed.CollectionUtils;
import unnamed.CrashReporter;
import unnamed.FullScreenHelper;
import unnamed.StatusBarUtil;

@Route("/browser")
public class WebBrowseActivity extends BaseActivity {

    @RequestParam
    public String url; // 打开的Web页的url
    @RequestParam
    public boolean isFloatBar = false;// 状态栏是否浮于页面上方
    /**
     * Only a fallback for getPageName, since an intent extra named "pageName" takes priority.
     */
    @RequestParam
    public String pageName;
    /**
     * When non-empty, this fixes the title bar text, and titles reported by the page are then
     * ignored.
     */
    @RequestParam
    public String title;
    @RequestParam
    public boolean hasTitleBar = true;
    @RequestParam
    public boolean isLightMode = false;
    @RequestParam
    @Deprecated
    public boolean isTitleCoverWeb = false;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.web_view)
    public FbWebView webView;

    /**
     * Stays null until onCreate builds it, and also when onCreate stops early on an empty url.
     */
    public Browser browser;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_browse;
    }

    @Override
    public void setupTitleBar() {
        super.setupTitleBar();

        // Immersive mode with a transparent status bar lets the page draw behind the status bar.
        if (isFloatBar) {
            StatusBarUtil.setImmersive(getWindow());
            StatusBarUtil.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        }

        if(isLightMode) {
            StatusBarUtil.setLightMode(getWindow());
        }
    }

    public final void initTitleBar() {
        if (!TextUtils.isEmpty(title)) {
            titleBar.setTitle(title);
        }
        titleBar.setRightText(getString(R.string.close));

        titleBar.setListener(new TitleBar.Listener() {
            @Override
            public boolean onLeftClick() {
                // Routing through onBackPressed lets the Browser step back before the activity
                // closes, while the right button finishes at once.
                onBackPressed();
                return true;
            }

            @Override
            public void onRightClick() {
                finish();
            }
        });
        // A hidden title bar keeps its listener and close text.
        if (!hasTitleBar) {
            titleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        browser.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The Browser may consume the press by returning true; otherwise, or before the Browser
        // exists, the activity goes back normally.
        if (browser != null && browser.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onBroadcast(Intent intent) {
        // Only this action is acted on, and createBroadcastRegistrar registers it.
        if (intent.getAction().equals("sync.member.status")) {
            WebView view = browser.getWebView();
            view.loadUrl("javascript:window.onInterviewCorrectPageData()");
            SensorsDataAutoTrackHelper.loadUrl2(view, "javascript:window.onInterviewCorrectPageData()");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty url the user sees a toast and the activity closes before any Browser is
        // created.
        if (CollectionUtils.isEmpty(url)) {
            ToastUtils.showShort("Illegal url");
            finish();
            return;
        }

        // Each flag is replaced only if its parameter is present; for example
        // "...?title=Help&hasTitleBar=false" fixes the title to "Help" and hides the bar.
        Uri uri = Uri.parse(url);
        Set<String> queryParams = uri.getQueryParameterNames();
        if (queryParams.contains("title")) {
            title = uri.getQueryParameter("title");
        }
        if (queryParams.contains("hasTitleBar")) {
            // Boolean.valueOf is true only for "true" in any letter case, so "hasTitleBar=1" also
            // hides the bar.
            hasTitleBar = Boolean.valueOf(uri.getQueryParameter("hasTitleBar"));
        }
        if (queryParams.contains("isFloatBar")) {
            isFloatBar = Boolean.valueOf(uri.getQueryParameter("isFloatBar"));
        }
        if (queryParams.contains("isLightMode")) {
            isLightMode = Boolean.valueOf(uri.getQueryParameter("isLightMode"));
        }
        // Both calls must come after the query overrides, because they read the overridden fields.
        setupTitleBar();
        initTitleBar();

        // Covering mode pins the web view's top to the parent, so the title bar lies over the
        // page. The bar is made transparent, drops its divider and is raised above the web view.
        if (isTitleCoverWeb) {
            ((ConstraintLayout.LayoutParams) webView.getLayoutParams()).topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            titleBar.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            titleBar.setDividerVisible(false);
            titleBar.bringToFront();
        } else {
            ((ConstraintLayout.LayoutParams) webView.getLayoutParams()).topToBottom = R.id.title_bar;
        }

        browser = new Browser(
                this,
                webView,
                new FullScreenHelper(this, findViewById(R.id.content), (ViewGroup) findViewById(R.id.full_screen_view)),
                new Browser.Callback() {
                    @Override
                    public void onReceivedTitle(WebView view, String curTitle) {
                        // A page title appears only when neither the route nor the query gave a
                        // title, and only when the page title is non-empty.
                        if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(curTitle)) {
                            titleBar.setTitle(curTitle);
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        BrowserCallbacks.onPageFinished(this, view, url);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url) {
                        BrowserCallbacks.onPageStarted(this, view, url);
                    }
                });
        // From here on, onBackPressed and onActivityResult can reach the Browser.
        browser.load(url, isFloatBar);

        CrashReporter.setTag("url", url);
    }


    @Override
    public String getPageName() {
        // The extra wins when it is non-empty; otherwise the route value is used, with "h5page"
        // when that is empty.
        if (getIntent() != null && CollectionUtils.isNotEmpty(getIntent().getStringExtra("pageName"))) {
            return getIntent().getStringExtra("pageName");
        }
        return TextUtils.isEmpty(pageName) ? "h5page" : pageName;
    }

    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        BroadcastRegistrar broadcastRegistrar = super.createBroadcastRegistrar();
        broadcastRegistrar.addReceiver("sync.member.status", this);
        return broadcastRegistrar;
    }
}
