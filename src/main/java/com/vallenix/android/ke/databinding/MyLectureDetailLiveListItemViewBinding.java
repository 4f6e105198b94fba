/*
 * Binds one row of the live list, a my_lecture_detail_live_list_item_view tree with a
 * ConstraintLayout root. It keeps a divider, the episode time, the material download status, a
 * PlayStatusButton, a SelectableRoundedImageView for the teacher avatar, and the teacher name and
 * title. inflate produces the tree and hands it to bind. bind looks up seven children by id and
 * also takes the root itself as the item container. A missing child stops binding with an
 * exception naming that child.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;
import com.vallenix.android.ke.ui.PlayStatusButton;
import com.joooonho.SelectableRoundedImageView;

public final class MyLectureDetailLiveListItemViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView episodeTime;

    /**
     * Refers to the same object as rootView, so changes through either field act on the one view.
     */
    @NonNull
    public final ConstraintLayout itemContainer;

    @NonNull
    public final TextView materialDownloadStatus;

    @NonNull
    public final PlayStatusButton playStatusButton;

    @NonNull
    public final SelectableRoundedImageView teacherAvatar;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final TextView title;

    public MyLectureDetailLiveListItemViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull View divider, @NonNull TextView episodeTime,
            @NonNull ConstraintLayout itemContainer, @NonNull TextView materialDownloadStatus,
            @NonNull PlayStatusButton playStatusButton,
            @NonNull SelectableRoundedImageView teacherAvatar, @NonNull TextView teacherName,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.divider = divider;
        this.episodeTime = episodeTime;
        this.itemContainer = itemContainer;
        this.materialDownloadStatus = materialDownloadStatus;
        this.playStatusButton = playStatusButton;
        this.teacherAvatar = teacherAvatar;
        this.teacherName = teacherName;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailLiveListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailLiveListItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent gives the root matching layout params. Adding it is done separately
        // and only when attachToParent is true.
        View root = inflater.inflate(R.layout.my_lecture_detail_live_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailLiveListItemViewBinding bind(@NonNull View rootView) {
        // Every child is required; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.divider;
            // Taken as a plain View; the divider may be any view type.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.episode_time;
            TextView episodeTime = (TextView) rootView.findViewById(id);
            if (episodeTime == null) {
                break missingId;
            }

            // The root itself serves as the item container.
            ConstraintLayout itemContainer = (ConstraintLayout) rootView;

            // The root cast for itemContainer runs before the remaining lookups. A root that is
            // not a ConstraintLayout therefore throws ClassCastException even if later children
            // are also missing. The container never causes the missing-view error, because it is
            // not looked up by id.
            id = R.id.material_download_status;
            TextView materialDownloadStatus = (TextView) rootView.findViewById(id);
            if (materialDownloadStatus == null) {
                break missingId;
            }

            id = R.id.play_status_button;
            // Cast to the PlayStatusButton type; a view of another type under play_status_button
            // throws ClassCastException before the null check.
            PlayStatusButton playStatusButton = (PlayStatusButton) rootView.findViewById(id);
            if (playStatusButton == null) {
                break missingId;
            }

            id = R.id.teacher_avatar;
            // The avatar must be a SelectableRoundedImageView; a plain ImageView here fails the
            // cast.
            SelectableRoundedImageView teacherAvatar = (SelectableRoundedImageView) rootView.findViewById(id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = (TextView) rootView.findViewById(id);
            if (teacherName == null) {
                break missingId;
            }

            // title is checked last, so it is reported only when the six earlier children all
            // exist.
            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // rootView and itemContainer receive the same object.
            return new MyLectureDetailLiveListItemViewBinding((ConstraintLayout) rootView, divider,
                    episodeTime, itemContainer, materialDownloadStatus, playStatusButton,
                    teacherAvatar, teacherName, title);
        }
        // id holds the first failed lookup. For instance, a missing teacher_name yields a message
        // ending in that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
