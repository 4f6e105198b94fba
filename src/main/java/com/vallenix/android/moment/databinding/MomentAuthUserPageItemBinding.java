/*
 * Binds the auth entry layout on the user page, holding the auth icon, the auth name text and the
 * FrameLayout root. The root is exposed a second time as itemLayout. inflate builds the view tree
 * and bind looks up auth_icon and then auth_name, throwing with the resource name of the first one
 * missing.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentAuthUserPageItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ImageView authIcon;
    @NonNull
    public final TextView authName;
    /**
     * Refers to the same object as rootView when built by bind, so changes to one show on the
     * other.
     */
    @NonNull
    public final FrameLayout itemLayout;

    public MomentAuthUserPageItemBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView authIcon, @NonNull final TextView authName, @NonNull final FrameLayout itemLayout) {
        this.rootView = rootView;
        this.authIcon = authIcon;
        this.authName = authName;
        this.itemLayout = itemLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentAuthUserPageItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAuthUserPageItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The root is inflated unattached regardless of the flag; the addView below attaches it,
        // which requires a non-null parent.
        final View root = inflater.inflate(R.layout.moment_auth_user_page_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAuthUserPageItemBinding bind(@NonNull final View rootView) {
        // id is reassigned before the second lookup, so if auth_icon is present but auth_name is
        // missing, the message names auth_name.
        int id = R.id.auth_icon;
        final ImageView authIcon = (ImageView) rootView.findViewById(id);
        if (authIcon != null) {
            id = R.id.auth_name;
            final TextView authName2 = (TextView) rootView.findViewById(id);
            if (authName2 != null) {
                // The root is cast twice and passed for both rootView and itemLayout, because the
                // item layout is the root itself.
                return new MomentAuthUserPageItemBinding((FrameLayout)rootView, authIcon, authName2, (FrameLayout)rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
