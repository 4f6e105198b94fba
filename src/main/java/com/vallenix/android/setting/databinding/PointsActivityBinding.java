/*
 * Binds the title bar, title container and web view of the points_activity layout under a
 * FrameLayout root. Both inflate overloads end in bind, which checks the three ids in order and
 * throws NullPointerException naming the first one that is missing.
 */
package com.vallenix.android.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.setting.R;
import com.vallenix.android.webview.FbWebView;

public final class PointsActivityBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Held as a plain View, so any view type with the id title_container is accepted.
     */
    @NonNull
    public final View titleContainer;

    @NonNull
    public final FbWebView webView;

    public PointsActivityBinding(@NonNull FrameLayout rootView, @NonNull TitleBar titleBar,
            @NonNull View titleContainer, @NonNull FbWebView webView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.titleContainer = titleContainer;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PointsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PointsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false so that bind sees the layout root; the parent only determines the layout
        // params type.
        View root = inflater.inflate(R.layout.points_activity, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Sets id before each lookup and breaks out of the labeled block on the first null, so the
     * error below names exactly that view.
     */
    @NonNull
    public static PointsActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_container;
            View titleContainer = rootView.findViewById(id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.web_view;
            FbWebView webView = (FbWebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new PointsActivityBinding((FrameLayout) rootView, titleBar, titleContainer, webView);
        }
        // Example: if web_view is missing, title_bar and title_container are still found, id is
        // left at R.id.web_view, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
