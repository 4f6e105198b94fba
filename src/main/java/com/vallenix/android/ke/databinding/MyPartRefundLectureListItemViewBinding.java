/*
 * Binds one refund lecture list row: a FrameLayout root with a content container, a title text, a
 * pinned marker image and three fixed teacher slots. Each slot is made of a LinearLayout, a
 * rounded avatar image and a name text. bind looks up all twelve children by ID in a fixed order
 * and returns only when every one is found; otherwise the first missing ID is named in a
 * NullPointerException. The two inflate methods create the row from its layout and delegate to
 * bind. The slots are separate numbered fields rather than an array, so code that fills them picks
 * each field by its number.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.ke.R;
import com.joooonho.SelectableRoundedImageView;

public final class MyPartRefundLectureListItemViewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final TextView lectureTitle;
    @NonNull
    public final ImageView pinnedSign;
    /**
     * Container of the first teacher slot; teacherAvatar1 and teacherName1 are that slot's image
     * and name, and the 2 and 3 fields follow the same pattern.
     */
    @NonNull
    public final LinearLayout teacher1;
    @NonNull
    public final LinearLayout teacher2;
    @NonNull
    public final LinearLayout teacher3;
    @NonNull
    public final SelectableRoundedImageView teacherAvatar1;
    @NonNull
    public final SelectableRoundedImageView teacherAvatar2;
    @NonNull
    public final SelectableRoundedImageView teacherAvatar3;
    @NonNull
    public final TextView teacherName1;
    @NonNull
    public final TextView teacherName2;
    @NonNull
    public final TextView teacherName3;

    /**
     * Takes thirteen references in field order and stores them unchanged; nothing is checked here,
     * so building an instance directly bypasses the presence checks in bind.
     */
    public MyPartRefundLectureListItemViewBinding(@NonNull FrameLayout rootView,
                                                  @NonNull FrameLayout contentContainer,
                                                  @NonNull TextView lectureTitle,
                                                  @NonNull ImageView pinnedSign,
                                                  @NonNull LinearLayout teacher1,
                                                  @NonNull LinearLayout teacher2,
                                                  @NonNull LinearLayout teacher3,
                                                  @NonNull SelectableRoundedImageView teacherAvatar1,
                                                  @NonNull SelectableRoundedImageView teacherAvatar2,
                                                  @NonNull SelectableRoundedImageView teacherAvatar3,
                                                  @NonNull TextView teacherName1,
                                                  @NonNull TextView teacherName2,
                                                  @NonNull TextView teacherName3) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.lectureTitle = lectureTitle;
        this.pinnedSign = pinnedSign;
        this.teacher1 = teacher1;
        this.teacher2 = teacher2;
        this.teacher3 = teacher3;
        this.teacherAvatar1 = teacherAvatar1;
        this.teacherAvatar2 = teacherAvatar2;
        this.teacherAvatar3 = teacherAvatar3;
        this.teacherName1 = teacherName1;
        this.teacherName2 = teacherName2;
        this.teacherName3 = teacherName3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyPartRefundLectureListItemViewBinding bind(@NonNull View rootView) {
        // Holds the ID under lookup; after a break it is the first ID absent from the row.
        int id;
        // Any null lookup breaks to the exception, so a row layout that lacks any one of the nine
        // teacher views fails binding, even for a slot that is never shown.
        missingId: {
            id = R.id.content_container;
            FrameLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.lectureTitle;
            TextView lectureTitle = rootView.findViewById(id);
            if (lectureTitle == null) {
                break missingId;
            }

            id = R.id.pinned_sign;
            ImageView pinnedSign = rootView.findViewById(id);
            if (pinnedSign == null) {
                break missingId;
            }

            // The slot containers are looked up first, then all three avatars, then all three
            // names. If both teacher_avatar2 and teacher_name1 were missing, the error would name
            // teacher_avatar2, because avatars are checked before names.
            id = R.id.teacher1;
            LinearLayout teacher1 = rootView.findViewById(id);
            if (teacher1 == null) {
                break missingId;
            }

            id = R.id.teacher2;
            LinearLayout teacher2 = rootView.findViewById(id);
            if (teacher2 == null) {
                break missingId;
            }

            id = R.id.teacher3;
            LinearLayout teacher3 = rootView.findViewById(id);
            if (teacher3 == null) {
                break missingId;
            }

            id = R.id.teacher_avatar1;
            SelectableRoundedImageView teacherAvatar1 = rootView.findViewById(id);
            if (teacherAvatar1 == null) {
                break missingId;
            }

            id = R.id.teacher_avatar2;
            SelectableRoundedImageView teacherAvatar2 = rootView.findViewById(id);
            if (teacherAvatar2 == null) {
                break missingId;
            }

            id = R.id.teacher_avatar3;
            SelectableRoundedImageView teacherAvatar3 = rootView.findViewById(id);
            if (teacherAvatar3 == null) {
                break missingId;
            }

            id = R.id.teacher_name1;
            TextView teacherName1 = rootView.findViewById(id);
            if (teacherName1 == null) {
                break missingId;
            }

            id = R.id.teacher_name2;
            TextView teacherName2 = rootView.findViewById(id);
            if (teacherName2 == null) {
                break missingId;
            }

            id = R.id.teacher_name3;
            TextView teacherName3 = rootView.findViewById(id);
            if (teacherName3 == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout only here, after every lookup has passed; a root of
            // another type throws ClassCastException rather than the missing-view exception.
            return new MyPartRefundLectureListItemViewBinding((FrameLayout) rootView,
                    contentContainer, lectureTitle, pinnedSign, teacher1, teacher2, teacher3,
                    teacherAvatar1, teacherAvatar2, teacherAvatar3, teacherName1, teacherName2,
                    teacherName3);
        }
        // Converts the int ID to its full resource name for the message, for example a name ending
        // in teacher_name3.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MyPartRefundLectureListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyPartRefundLectureListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach false gives the row layout params from the
        // parent while still returning the row itself; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.my_part_refund_lecture_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
