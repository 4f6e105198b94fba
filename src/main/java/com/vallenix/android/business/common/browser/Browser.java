package com.vallenix.android.business.common.browser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.BaseWebChromeClient;
import unnamed.BrowserCallbacks;
import unnamed.FullScreenHelper;
import unnamed.SchemeRouter;

/**
 * Runs a page in a web view for a screen: web links load in place and any other link goes to the
 * app's scheme router; the page's title and load events reach the callback, its video goes full
 * screen in the container, and its file inputs pick files through the screen's results. Back
 * leaves full screen first, then goes back in the page's history.
 */
public class Browser {
    public static final int REQUEST_FILE_CHOOSER = 3701;

    public final Activity activity;
    public final WebView webView;
    public final FullScreenHelper container;
    public final Callback callback;
    public ValueCallback<Uri[]> fileCallback;

    public Browser(Activity activity, WebView webView) {
        this(activity, webView, null, new Callback() {
        });
    }

    public Browser(Activity activity, WebView webView, FullScreenHelper container, Callback callback) {
        this.activity = activity;
        this.webView = webView;
        this.container = container;
        this.callback = callback;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                if ("http".equals(scheme) || "https".equals(scheme)) {
                    return false;
                }
                SchemeRouter.getInstance().open(activity, request.getUrl().toString());
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                callback.onPageStarted(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                callback.onPageFinished(view, url);
            }
        });
        BaseWebChromeClient chromeClient = new BaseWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                callback.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = filePathCallback;
                try {
                    activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
                } catch (ActivityNotFoundException e) {
                    fileCallback = null;
                    return false;
                }
                return true;
            }
        };
        chromeClient.setFullScreenHelper(container);
        webView.setWebChromeClient(chromeClient);
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /** floatBar: the page lays out under the status bar rather than below it. */
    public void load(String url, boolean floatBar) {
        webView.setFitsSystemWindows(!floatBar);
        loadUrl(url);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER && fileCallback != null) {
            fileCallback.onReceiveValue(android.webkit.WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            fileCallback = null;
        }
    }

    /** True when back was used here: to leave full screen or go back a page. */
    public boolean onBackPressed() {
        if (container != null && container.isFullScreen()) {
            container.hide();
            return true;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** What the screen hears of the page; each event does nothing more by default. */
    public interface Callback {
        default void onReceivedTitle(WebView view, String title) {
        }

        default void onPageStarted(WebView view, String url) {
            BrowserCallbacks.onPageStarted(this, view, url);
        }

        default void onPageFinished(WebView view, String url) {
            BrowserCallbacks.onPageFinished(this, view, url);
        }
    }
}
