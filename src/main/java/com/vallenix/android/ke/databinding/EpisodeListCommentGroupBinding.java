/*
 * Wraps the root view of episode_list_comment_group with no child references. inflate creates the
 * tree and bind stores its root without any lookup. Any view passed to bind is accepted, so no
 * missing-view error can arise here.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.ke.R;

/**
 * Holds the root of episode_list_comment_group, the comment entry of an episode row.
 */
public final class EpisodeListCommentGroupBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public EpisodeListCommentGroupBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EpisodeListCommentGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without a parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EpisodeListCommentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent by addView only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.episode_list_comment_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EpisodeListCommentGroupBinding bind(@NonNull View rootView) {
        // Stores the given view as the root without checking its type or children.
        return new EpisodeListCommentGroupBinding(rootView);
    }
}
