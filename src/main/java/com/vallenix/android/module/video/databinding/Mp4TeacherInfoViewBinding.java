/*
 * Binds the eleven child views of R.layout.mp4_teacher_info_view, each found by ID, plus the
 * ConstraintLayout root into final fields. inflate inflates the layout, attaches it only on
 * request, and passes the root to bind. bind checks each ID in the listed order and throws
 * NullPointerException naming the first one it cannot find. Three fields are typed as plain View,
 * so their IDs accept any view class, while the ImageView, TextView and RatingBar fields need
 * views assignable to those classes.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;
import com.vallenix.android.ui.RatingBar;

public final class Mp4TeacherInfoViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final View teacherBarBg;

    @NonNull
    public final ImageView teacherBarIcon;

    @NonNull
    public final TextView teacherBarTitle;

    @NonNull
    public final TextView teacherBriefDesc;

    @NonNull
    public final View teacherContentBg;

    @NonNull
    public final TextView teacherDetail;

    @NonNull
    public final TextView teacherName;

    @NonNull
    public final View teacherNameDescDivider;

    @NonNull
    public final RatingBar teacherScore;

    @NonNull
    public final TextView teacherScoreText;

    /**
     * Takes the root as a ConstraintLayout and every child as already resolved. No lookup or null
     * check happens here, so a caller using the constructor directly owns those guarantees.
     */
    public Mp4TeacherInfoViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView teacherAvatar, @NonNull View teacherBarBg,
            @NonNull ImageView teacherBarIcon, @NonNull TextView teacherBarTitle,
            @NonNull TextView teacherBriefDesc, @NonNull View teacherContentBg,
            @NonNull TextView teacherDetail, @NonNull TextView teacherName,
            @NonNull View teacherNameDescDivider, @NonNull RatingBar teacherScore,
            @NonNull TextView teacherScoreText) {
        this.rootView = rootView;
        this.teacherAvatar = teacherAvatar;
        this.teacherBarBg = teacherBarBg;
        this.teacherBarIcon = teacherBarIcon;
        this.teacherBarTitle = teacherBarTitle;
        this.teacherBriefDesc = teacherBriefDesc;
        this.teacherContentBg = teacherContentBg;
        this.teacherDetail = teacherDetail;
        this.teacherName = teacherName;
        this.teacherNameDescDivider = teacherNameDescDivider;
        this.teacherScore = teacherScore;
        this.teacherScoreText = teacherScoreText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Mp4TeacherInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Mp4TeacherInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView gives the same tree as attaching
        // during inflation. It also keeps bind receiving the layout root, whereas inflate returns
        // the parent when it attaches.
        View root = inflater.inflate(R.layout.mp4_teacher_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Mp4TeacherInfoViewBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being searched when a break happens. For example, if teacher_name
        // is absent, the seven lookups before it succeed, the break leaves id at
        // R.id.teacher_name, and the message names it.
        missingId: {
            id = R.id.teacher_avatar;
            ImageView teacherAvatar = rootView.findViewById(id);
            if (teacherAvatar == null) {
                break missingId;
            }

            id = R.id.teacher_bar_bg;
            View teacherBarBg = rootView.findViewById(id);
            if (teacherBarBg == null) {
                break missingId;
            }

            id = R.id.teacher_bar_icon;
            ImageView teacherBarIcon = rootView.findViewById(id);
            if (teacherBarIcon == null) {
                break missingId;
            }

            id = R.id.teacher_bar_title;
            TextView teacherBarTitle = rootView.findViewById(id);
            if (teacherBarTitle == null) {
                break missingId;
            }

            id = R.id.teacher_brief_desc;
            TextView teacherBriefDesc = rootView.findViewById(id);
            if (teacherBriefDesc == null) {
                break missingId;
            }

            id = R.id.teacher_content_bg;
            View teacherContentBg = rootView.findViewById(id);
            if (teacherContentBg == null) {
                break missingId;
            }

            id = R.id.teacher_detail;
            TextView teacherDetail = rootView.findViewById(id);
            if (teacherDetail == null) {
                break missingId;
            }

            id = R.id.teacher_name;
            TextView teacherName = rootView.findViewById(id);
            if (teacherName == null) {
                break missingId;
            }

            id = R.id.teacher_name_desc_divider;
            View teacherNameDescDivider = rootView.findViewById(id);
            if (teacherNameDescDivider == null) {
                break missingId;
            }

            id = R.id.teacher_score;
            // This is com.vallenix.android.ui.RatingBar, not the platform RatingBar. A view of
            // another class under this ID throws ClassCastException on assignment.
            RatingBar teacherScore = rootView.findViewById(id);
            if (teacherScore == null) {
                break missingId;
            }

            id = R.id.teacher_score_text;
            TextView teacherScoreText = rootView.findViewById(id);
            if (teacherScoreText == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup. A root that is not a
            // ConstraintLayout therefore surfaces as ClassCastException only once all child IDs
            // were found; otherwise the missing-ID exception comes first.
            return new Mp4TeacherInfoViewBinding((ConstraintLayout) rootView, teacherAvatar,
                    teacherBarBg, teacherBarIcon, teacherBarTitle, teacherBriefDesc,
                    teacherContentBg, teacherDetail, teacherName, teacherNameDescDivider,
                    teacherScore, teacherScoreText);
        }
        // getResourceName turns the int ID left by the break into its package:type/entry name, so
        // the message points at the layout entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
