/*
 * Binds the block list screen layout, holding a FrameLayout container and a TitleBar under a
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind looks up container
 * and then the title bar, and throws with the resource name of the first one it cannot find. Each
 * call to bind returns a new binding whose references stay fixed.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;

public final class MomentBlackListActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TitleBar titleBar;

    public MomentBlackListActivityBinding(@NonNull final LinearLayout rootView, @NonNull final FrameLayout container, @NonNull final TitleBar titleBar) {
        this.rootView = rootView;
        this.container = container;
        this.titleBar = titleBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MomentBlackListActivityBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies LayoutParams at inflation; attaching happens by addView when the
     * flag is true, so parent must not be null then.
     */
    @NonNull
    public static MomentBlackListActivityBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.moment_black_list_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentBlackListActivityBinding bind(@NonNull final View rootView) {
        // id is set before each lookup so the throw reports the first missing view; the title bar
        // is found by the ID titleBar, written in camel case unlike the other IDs here.
        int id = R.id.container;
        final FrameLayout container = (FrameLayout) rootView.findViewById(id);
        if (container != null) {
            id = R.id.titleBar;
            final TitleBar titleBar2 = (TitleBar) rootView.findViewById(id);
            if (titleBar2 != null) {
                // The root cast waits for both lookups, so a root of the wrong type fails with
                // ClassCastException only when both children are present.
                return new MomentBlackListActivityBinding((LinearLayout)rootView, container, titleBar2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
