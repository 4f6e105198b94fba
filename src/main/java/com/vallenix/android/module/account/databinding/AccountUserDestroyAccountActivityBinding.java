/*
 * A view binding for account_user_destroy_account_activity. bind finds the title bar and web view
 * by id under a given root and wraps them with the root, and the inflate methods inflate the
 * layout and pass its root to bind. The root must be a LinearLayout, since bind casts it.
 */
package com.vallenix.android.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.account.R;
import com.vallenix.android.webview.FbWebView;

public final class AccountUserDestroyAccountActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final FbWebView webView;

    public AccountUserDestroyAccountActivityBinding(@NonNull LinearLayout rootLayout, @NonNull TitleBar titleBar,
            @NonNull FbWebView webView) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.webView = webView;
    }

    @NonNull
    public static AccountUserDestroyAccountActivityBinding bind(@NonNull View view) {
        int id;
        // Each lookup sets id first, so a break leaves id on the first view not found, and the
        // exception below names it by resource name.
        missing_id: {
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

            // Reached only when both views were found; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new AccountUserDestroyAccountActivityBinding((LinearLayout) view, titleBar, webView);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AccountUserDestroyAccountActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountUserDestroyAccountActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; when asked, it is then added with addView, so attachToParent
        // with a null parent throws.
        View root = inflater.inflate(R.layout.account_user_destroy_account_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
