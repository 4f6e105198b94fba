/*
 * Holds typed references to the views of the activity_web_browse layout. bind looks up each
 * required child by ID and throws naming the first one that is missing. The inflate overloads
 * inflate that layout and then call bind.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.sundries.R;
import com.vallenix.android.webview.FbWebView;

public final class ActivityWebBrowseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout fullScreenView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FbWebView webView;

    public ActivityWebBrowseBinding(@NonNull FrameLayout rootLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull FrameLayout fullScreenView, @NonNull TitleBar titleBar, @NonNull FbWebView webView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.fullScreenView = fullScreenView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityWebBrowseBinding bind(@NonNull View view) {
        int id;
        // id is set before each lookup, so breaking out of this block leaves id naming the view
        // that was not found. For example, if only the web view is absent, the message names
        // web_view.
        missing_id: {
            id = R.id.content;
            ConstraintLayout contentLayout = view.findViewById(id);
            if (contentLayout == null) {
                break missing_id;
            }

            id = R.id.full_screen_view;
            FrameLayout fullScreenView = view.findViewById(id);
            if (fullScreenView == null) {
                break missing_id;
            }

            id = R.id.title_bar;
            TitleBar titleBar = view.findViewById(id);
            if (titleBar == null) {
                break missing_id;
            }

            id = R.id.web_view;
            FbWebView webView = view.findViewById(id);
            if (webView == null) {
                break missing_id;
            }

            // The root is cast to FrameLayout, so a layout with another root type fails here with
            // a ClassCastException.
            return new ActivityWebBrowseBinding((FrameLayout) view, contentLayout, fullScreenView, titleBar, webView);
        }
        // getResourceName turns the last tried ID into the full resource name that the message
        // carries.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityWebBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters are not resolved against a container, and
        // the root comes back unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is never attached during inflation and is added afterwards instead, so
        // attachToParent true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_web_browse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
