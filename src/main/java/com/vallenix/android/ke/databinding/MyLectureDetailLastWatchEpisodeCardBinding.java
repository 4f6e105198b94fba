/*
 * Wraps a my_lecture_detail_last_watch_episode_card tree whose root is a ShadowConstraintLayout.
 * It keeps seven children in final fields: an icon, a title and its background and container, and
 * text views for the to_episode link, the unfinished exercise count and the watch progress.
 * inflate creates the tree and delegates to bind. bind checks every child in a fixed order before
 * building the holder, so a returned binding has all of its fields filled.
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
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

public final class MyLectureDetailLastWatchEpisodeCardBinding implements ViewBinding {
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Typed as a plain View, so any widget under title_background satisfies the lookup.
     */
    @NonNull
    public final View titleBackground;

    @NonNull
    public final ConstraintLayout titleContainer;

    @NonNull
    public final TextView toEpisode;

    @NonNull
    public final TextView unfinishedExerciseCount;

    @NonNull
    public final TextView watchProgress;

    public MyLectureDetailLastWatchEpisodeCardBinding(@NonNull ShadowConstraintLayout rootView,
            @NonNull ImageView icon, @NonNull TextView title, @NonNull View titleBackground,
            @NonNull ConstraintLayout titleContainer, @NonNull TextView toEpisode,
            @NonNull TextView unfinishedExerciseCount, @NonNull TextView watchProgress) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
        this.titleBackground = titleBackground;
        this.titleContainer = titleContainer;
        this.toEpisode = toEpisode;
        this.unfinishedExerciseCount = unfinishedExerciseCount;
        this.watchProgress = watchProgress;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailLastWatchEpisodeCardBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Shortcut for detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailLastWatchEpisodeCardBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated with parent only for layout params. Attachment happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.my_lecture_detail_last_watch_episode_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailLastWatchEpisodeCardBinding bind(@NonNull View rootView) {
        // Every child is required; the first missing one is reported by its resource name.
        int id;
        // Seven lookups run in the order icon, title, title_background, title_container,
        // to_episode, unfinished_exercise_count, watch_progress. The first null breaks out with id
        // naming that view, so a card lacking both title and watch_progress reports title.
        missingId: {
            id = R.id.icon;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_background;
            // No cast is needed here, so unlike its siblings this lookup cannot throw
            // ClassCastException.
            View titleBackground = rootView.findViewById(id);
            if (titleBackground == null) {
                break missingId;
            }

            id = R.id.title_container;
            ConstraintLayout titleContainer = (ConstraintLayout) rootView.findViewById(id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.to_episode;
            TextView toEpisode = (TextView) rootView.findViewById(id);
            if (toEpisode == null) {
                break missingId;
            }

            id = R.id.unfinished_exercise_count;
            TextView unfinishedExerciseCount = (TextView) rootView.findViewById(id);
            if (unfinishedExerciseCount == null) {
                break missingId;
            }

            id = R.id.watch_progress;
            TextView watchProgress = (TextView) rootView.findViewById(id);
            if (watchProgress == null) {
                break missingId;
            }

            // The root must be a ShadowConstraintLayout; any other root type passes the child
            // checks and then fails on this cast.
            return new MyLectureDetailLastWatchEpisodeCardBinding((ShadowConstraintLayout) rootView,
                    icon, title, titleBackground, titleContainer, toEpisode, unfinishedExerciseCount,
                    watchProgress);
        }
        // Reached only through a break, with id set by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
