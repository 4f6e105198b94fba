/*
 * Wraps an already inflated moment_share_at_and_topic_view root. Unlike the other bindings it
 * offers no inflate and looks up no children, so bind only casts.
 */
package com.vallenix.android.moment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binds moment_share_at_and_topic_view, the row of the at and topic entries of a share. */
public final class MomentShareAtAndTopicViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public MomentShareAtAndTopicViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentShareAtAndTopicViewBinding bind(@NonNull View rootView) {
        // No child is checked; a root that is not a LinearLayout throws ClassCastException here.
        return new MomentShareAtAndTopicViewBinding((LinearLayout) rootView);
    }
}
