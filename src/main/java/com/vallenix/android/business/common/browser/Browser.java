package com.vallenix.android.business.common.browser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.BaseWebChromeClient;
import unnamed.FullScreenHelper;

/**
 * A screen's web view: scripts and storage on, the page's title and loading reported to the
 * callback, its videos full screen through the helper, and its file inputs answered by the
 * system's picker (the screen hands its results back through onActivityResult).
 */
public class Browser {
    public static final int REQUEST_FILE_CHOOSER = 0x7b;

    public interface Callback {
        default void onReceivedTitle(WebView view, String title) {
        }

        default void onPageStarted(WebView view, String url) {
        }

        default void onPageFinished(WebView view, String url) {
        }
    }

    public final Activity activity;
    public final WebView webView;
    public final FullScreenHelper fullScreenHelper;
    public final Callback callback;
    public ValueCallback<Uri[]> fileCallback;

    public Browser(Activity activity, WebView webView) {
        this(activity, webView, null, new Callback() {
        });
    }

    public Browser(Activity activity, WebView webView, FullScreenHelper fullScreenHelper, Callback callback) {
        this.activity = activity;
        this.webView = webView;
        this.fullScreenHelper = fullScreenHelper;
        this.callback = callback;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                callback.onPageStarted(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                callback.onPageFinished(view, url);
            }
        });
        BaseWebChromeClient chromeClient = new BaseWebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                callback.onReceivedTitle(view, title);
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params) {
                if (fileCallback != null) {
                    fileCallback.onReceiveValue(null);
                }
                fileCallback = filePathCallback;
                activity.startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
                return true;
            }
        };
        chromeClient.setFullScreenHelper(fullScreenHelper);
        webView.setWebChromeClient(chromeClient);
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    /** The float bar is the screen's own layout; the page loads the same either way. */
    public void load(String url, boolean isFloatBar) {
        loadUrl(url);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER && fileCallback != null) {
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            fileCallback = null;
        }
    }

    /** Leaves full screen, or goes back a page; false when there is nothing to go back to. */
    public boolean onBackPressed() {
        if (fullScreenHelper != null && fullScreenHelper.isFullScreen()) {
            fullScreenHelper.hide();
            return true;
        }
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
