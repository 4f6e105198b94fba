/*
 * Binds the vip_rights_benefit layout: a FrameLayout root holding a content ConstraintLayout, a
 * full-screen FrameLayout, a renewal FrameLayout, a TitleBar and a FbWebView. inflate creates the
 * tree unattached and optionally adds it to the parent, then bind resolves the five children by ID
 * in declaration order. Lookups use findViewById on the root, so each child may sit at any depth.
 * The first child not found stops the search, and a NullPointerException reports that resource's
 * name; later children are then not looked up.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.webview.FbWebView;

public final class VipRightsBenefitBinding implements ViewBinding {
    
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout fullScreenView;

    @NonNull
    public final FrameLayout renewalView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final FbWebView webView;

    public VipRightsBenefitBinding(@NonNull FrameLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout fullScreenView, @NonNull FrameLayout renewalView, @NonNull TitleBar titleBar, @NonNull FbWebView webView) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.fullScreenView = fullScreenView;
        this.renewalView = renewalView;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VipRightsBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipRightsBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vip_rights_benefit, parent, false);
        // With attachToParent true, a null parent throws NullPointerException on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipRightsBenefitBinding bind(@NonNull View rootView) {
        
        int id;
        // The order of lookups decides which ID is reported when several are absent: if both
        // title_bar and web_view are missing, only title_bar appears in the message.
        missingId: {
            id = R.id.content;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.full_screen_view;
            FrameLayout fullScreenView = rootView.findViewById(id);
            if (fullScreenView == null) {
                break missingId;
            }

            id = R.id.renewal;
            FrameLayout renewalView = rootView.findViewById(id);
            if (renewalView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.web_view;
            FbWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a FrameLayout; otherwise a
            // ClassCastException is thrown instead of the missing-view error.
            return new VipRightsBenefitBinding((FrameLayout) rootView, contentLayout, fullScreenView, renewalView, titleBar, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
