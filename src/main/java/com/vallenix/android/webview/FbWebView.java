/*
 * Builds a WebView whose settings let pages run JavaScript and use DOM storage, whichever
 * constructor creates it.
 */
package com.vallenix.android.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The app's web view: pages run their scripts and keep their DOM storage.
 */
public class FbWebView extends WebView {

    /**
     * Both shorter constructors chain down to the three-argument one, so the settings below are
     * applied on every path; the default style is the platform's web view style.
     */
    public FbWebView(Context context) {
        this(context, null);
    }

    public FbWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public FbWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
