/*
 * Binds the auth item layout, whose single tracked child is the auth icon image under a
 * ConstraintLayout root. inflate creates the view tree and bind looks up auth_icon, throwing with
 * that ID's resource name when it is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentAuthItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView authIcon;

    public MomentAuthItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final ImageView authIcon) {
        this.rootView = rootView;
        this.authIcon = authIcon;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentAuthItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent sets the root's LayoutParams but is not inflated into; with attachToParent true
     * the root is added via addView, which needs a non-null parent.
     */
    @NonNull
    public static MomentAuthItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.moment_auth_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAuthItemBinding bind(@NonNull final View rootView) {
        // Only one view is required, so id stays fixed and any failure message names auth_icon.
        final int id = R.id.auth_icon;
        final ImageView authIcon = (ImageView) rootView.findViewById(id);
        if (authIcon != null) {
            // The ConstraintLayout cast comes after the icon check; a root of another type throws
            // ClassCastException.
            return new MomentAuthItemBinding((ConstraintLayout)rootView, authIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
