/*
 * Binds the history_episode_list_item_view layout to typed fields for a list row: text views,
 * images, dividers, a PlayStatusButton, a ShadowLayout container and a nested comment-group
 * binding. Both inflate methods inflate the layout and end in bind. bind checks seventeen ids in a
 * fixed order and turns the comment_container view into an EpisodeListCommentGroupBinding. It
 * returns a fully populated binding or throws a NullPointerException naming the first id it did
 * not find.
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
import com.vallenix.android.ke.ui.PlayStatusButton;
import com.vallenix.android.ui.shadowlayout.ShadowLayout;

public final class HistoryEpisodeListItemViewBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind casts the root to ConstraintLayout without
     * checking.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView blueBar;

    /**
     * Holds an EpisodeListCommentGroupBinding made from the comment_container view, not the view
     * itself; the inner views are reached through it.
     */
    @NonNull
    public final EpisodeListCommentGroupBinding commentContainer;

    @NonNull
    public final ImageView contentArrow;

    /**
     * A separate ConstraintLayout found by the content_container id, distinct from rootView even
     * though both have the same type.
     */
    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final TextView contentCourse;

    @NonNull
    public final TextView contentTitle;

    /**
     * divider and topDivider are two different views with their own ids, and both are required.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView episodeTime;

    @NonNull
    public final ShadowLayout itemContainer;

    @NonNull
    public final TextView materialDownloadStatus;

    @NonNull
    public final PlayStatusButton playStatusButton;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    @NonNull
    public final View topDivider;

    /**
     * Typed only as View, so callers get no subclass methods on it without a cast.
     */
    @NonNull
    public final View viewContentTitleClickArea;

    public HistoryEpisodeListItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView blueBar, @NonNull EpisodeListCommentGroupBinding commentContainer,
            @NonNull ImageView contentArrow, @NonNull ConstraintLayout contentContainer,
            @NonNull TextView contentCourse, @NonNull TextView contentTitle,
            @NonNull View divider, @NonNull TextView episodeTime,
            @NonNull ShadowLayout itemContainer, @NonNull TextView materialDownloadStatus,
            @NonNull PlayStatusButton playStatusButton, @NonNull ImageView teacherAvatar,
            @NonNull TextView teacherName, @NonNull TextView time, @NonNull TextView title,
            @NonNull View topDivider, @NonNull View viewContentTitleClickArea) {
        this.rootView = rootView;
        this.blueBar = blueBar;
        this.commentContainer = commentContainer;
        this.contentArrow = contentArrow;
        this.contentContainer = contentContainer;
        this.contentCourse = contentCourse;
        this.contentTitle = contentTitle;
        this.divider = divider;
        this.episodeTime = episodeTime;
        this.itemContainer = itemContainer;
        this.materialDownloadStatus = materialDownloadStatus;
        this.playStatusButton = playStatusButton;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.time = time;
        this.title = title;
        this.topDivider = topDivider;
        this.viewContentTitleClickArea = viewContentTitleClickArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryEpisodeListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and is attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryEpisodeListItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent only lets the inflater build matching layout params for the root; attaching
        // happens in the explicit addView below.
        View root = inflater.inflate(R.layout.history_episode_list_item_view, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryEpisodeListItemViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Ids are checked in source order. If content_arrow and title are both missing, the
        // message names content_arrow, since it comes earlier.
        missingId: {
            id = R.id.blue_bar;
            ImageView blueBar = rootView.findViewById(id);
            if (blueBar == null) {
                break missingId;
            }

            id = R.id.comment_container;
            // Looked up as a plain View because only its binding is stored. The null check comes
            // first, so a missing comment_container is reported by this id rather than from inside
            // the nested bind.
            View commentContainer = rootView.findViewById(id);
            if (commentContainer == null) {
                break missingId;
            }
            // The found view is handed to EpisodeListCommentGroupBinding.bind, and only that
            // result is passed to the constructor.
            EpisodeListCommentGroupBinding binding_commentContainer = EpisodeListCommentGroupBinding.bind(commentContainer);

            id = R.id.content_arrow;
            ImageView contentArrow = rootView.findViewById(id);
            if (contentArrow == null) {
                break missingId;
            }

            id = R.id.content_container;
            // Found by id like the other views; the root is reached through rootView instead.
            ConstraintLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.content_course;
            TextView contentCourse = rootView.findViewById(id);
            if (contentCourse == null) {
                break missingId;
            }

            id = R.id.content_title;
            TextView contentTitle = rootView.findViewById(id);
            if (contentTitle == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.episode_time;
            TextView episodeTime = rootView.findViewById(id);
            if (episodeTime == null) {
                break missingId;
            }

            id = R.id.item_container;
            ShadowLayout itemContainer = rootView.findViewById(id);
            if (itemContainer == null) {
                break missingId;
            }

            id = R.id.material_download_status;
            TextView materialDownloadStatus = rootView.findViewById(id);
            if (materialDownloadStatus == null) {
                break missingId;
            }

            id = R.id.play_status_button;
            // Typed to the app's own PlayStatusButton, so the view under this id must be of that
            // class or a subclass for the assignment to hold.
            PlayStatusButton playStatusButton = rootView.findViewById(id);
            if (playStatusButton == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            ImageView teacherAvatar = rootView.findViewById(id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = rootView.findViewById(id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top_divider;
            View topDivider = rootView.findViewById(id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.viewContentTitleClickArea;
            View viewContentTitleClickArea = rootView.findViewById(id);
            if (viewContentTitleClickArea == null) {
                break missingId;
            }

            // The unchecked cast here is the only place the root type is enforced; a
            // non-ConstraintLayout root fails with ClassCastException after all seventeen lookups
            // succeed.
            return new HistoryEpisodeListItemViewBinding((ConstraintLayout) rootView, blueBar,
                    binding_commentContainer, contentArrow, contentContainer, contentCourse,
                    contentTitle, divider, episodeTime, itemContainer, materialDownloadStatus,
                    playStatusButton, teacherAvatar, teacherName, time, title, topDivider,
                    viewContentTitleClickArea);
        }
        // getResourceName gives the package:type/entry name of the id that stopped the block, and
        // that name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
