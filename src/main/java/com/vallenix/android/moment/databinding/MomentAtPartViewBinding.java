/*
 * Binds a layout whose only tracked child is a TextView. inflate builds the view tree and bind
 * finds the view with ID text. bind returns that view with the LinearLayout root, or throws with
 * the ID's resource name when the view is absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentAtPartViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView text;

    public MomentAtPartViewBinding(@NonNull final LinearLayout rootView, @NonNull final TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentAtPartViewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAtPartViewBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates unattached even when attachToParent is true; the addView below does the
        // attaching, which fails if parent is null.
        final View root = inflater.inflate(R.layout.moment_at_part_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAtPartViewBinding bind(@NonNull final View rootView) {
        // With a single lookup, id never changes, so it is final and the error message can only
        // name text.
        final int id = R.id.text;
        final TextView text = (TextView) rootView.findViewById(id);
        if (text != null) {
            // The root is cast only once text is found; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new MomentAtPartViewBinding((LinearLayout)rootView, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
