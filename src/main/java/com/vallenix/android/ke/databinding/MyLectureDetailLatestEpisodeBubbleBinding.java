/*
 * Binds the two children of a my_lecture_detail_latest_episode_bubble tree: an ImageView with id
 * latest_episode_arrow and a TextView with id latest_episode_text, under a ConstraintLayout root.
 * inflate produces the tree and forwards it to bind, which checks both children before building
 * the holder.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;

public final class MyLectureDetailLatestEpisodeBubbleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView latestEpisodeArrow;

    @NonNull
    public final TextView latestEpisodeText;

    public MyLectureDetailLatestEpisodeBubbleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView latestEpisodeArrow, @NonNull TextView latestEpisodeText) {
        this.rootView = rootView;
        this.latestEpisodeArrow = latestEpisodeArrow;
        this.latestEpisodeText = latestEpisodeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailLatestEpisodeBubbleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailLatestEpisodeBubbleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false during inflation and done by addView afterwards. A caller
        // passing true must therefore give a non-null parent.
        View root = inflater.inflate(R.layout.my_lecture_detail_latest_episode_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailLatestEpisodeBubbleBinding bind(@NonNull View rootView) {
        // Every child is required; the first missing one is reported by its resource name.
        int id;
        // The arrow is checked before the text, so if both are absent, the arrow's id appears in
        // the exception message.
        missingId: {
            id = R.id.latest_episode_arrow;
            ImageView latestEpisodeArrow = (ImageView) rootView.findViewById(id);
            if (latestEpisodeArrow == null) {
                break missingId;
            }

            id = R.id.latest_episode_text;
            TextView latestEpisodeText = (TextView) rootView.findViewById(id);
            if (latestEpisodeText == null) {
                break missingId;
            }

            // The root cast happens last; a root of another type throws ClassCastException only
            // after both children were found.
            return new MyLectureDetailLatestEpisodeBubbleBinding((ConstraintLayout) rootView,
                    latestEpisodeArrow, latestEpisodeText);
        }
        // getResourceName maps the id recorded by the failed lookup to its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
