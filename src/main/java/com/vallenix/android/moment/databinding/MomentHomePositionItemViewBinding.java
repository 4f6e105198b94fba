/*
 * Holds the views of a home position list row. These are the name, unit, source, exam type,
 * recruit count, province with its divider, date, an enroll status RoundCornerButton, a feedback
 * icon and a nested match-degree binding. inflate builds the row and passes its root to bind. bind
 * finds each child by id in order and builds the binding only when all eleven are present;
 * otherwise it throws a NullPointerException with the first missing id's resource name.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.RoundCornerButton;

/** Binds the views of moment_home_position_item_view. */
public final class MomentHomePositionItemViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView positionName;

    @NonNull
    public final TextView unit;

    @NonNull
    public final TextView articleSource;

    @NonNull
    public final TextView examType;

    @NonNull
    public final TextView recruitNum;

    @NonNull
    public final TextView province;

    @NonNull
    public final View provinceDivider;

    @NonNull
    public final TextView date;

    @NonNull
    public final RoundCornerButton enrollStatus;

    @NonNull
    public final ImageView feedback;

    /**
     * Not a view but the binding of an included layout, built in bind from the view under
     * match_degree_bar. Its root and children are reached through that binding rather than
     * directly.
     */
    @NonNull
    public final MomentPositionMatchViewBinding matchDegreeBar;

    public MomentHomePositionItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView positionName, @NonNull TextView unit, @NonNull TextView articleSource, @NonNull TextView examType, @NonNull TextView recruitNum, @NonNull TextView province, @NonNull View provinceDivider, @NonNull TextView date, @NonNull RoundCornerButton enrollStatus, @NonNull ImageView feedback, @NonNull MomentPositionMatchViewBinding matchDegreeBar) {
        this.rootView = rootView;
        this.positionName = positionName;
        this.unit = unit;
        this.articleSource = articleSource;
        this.examType = examType;
        this.recruitNum = recruitNum;
        this.province = province;
        this.provinceDivider = provinceDivider;
        this.date = date;
        this.enrollStatus = enrollStatus;
        this.feedback = feedback;
        this.matchDegreeBar = matchDegreeBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentHomePositionItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentHomePositionItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. Attaching is left to the explicit addView,
        // which fails for a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_home_position_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentHomePositionItemViewBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its id, so a break exits the block with id naming the missing
        // view, and that id becomes the message after the block. Checks stop at the first null, so
        // a row lacking both unit and date reports unit.
        missingId: {
            id = R.id.position_name;
            TextView positionName = rootView.findViewById(id);
            if (positionName == null) {
                break missingId;
            }

            id = R.id.unit;
            TextView unit = rootView.findViewById(id);
            if (unit == null) {
                break missingId;
            }

            id = R.id.article_source;
            TextView articleSource = rootView.findViewById(id);
            if (articleSource == null) {
                break missingId;
            }

            id = R.id.exam_type;
            TextView examType = rootView.findViewById(id);
            if (examType == null) {
                break missingId;
            }

            id = R.id.recruit_num;
            TextView recruitNum = rootView.findViewById(id);
            if (recruitNum == null) {
                break missingId;
            }

            id = R.id.province;
            TextView province = rootView.findViewById(id);
            if (province == null) {
                break missingId;
            }

            id = R.id.province_divider;
            // The divider is looked up as a plain View, so any view class under province_divider
            // is accepted.
            View provinceDivider = rootView.findViewById(id);
            if (provinceDivider == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.enroll_status;
            // A view of a class other than RoundCornerButton under enroll_status fails with
            // ClassCastException at this assignment.
            RoundCornerButton enrollStatus = rootView.findViewById(id);
            if (enrollStatus == null) {
                break missingId;
            }

            id = R.id.feedback;
            ImageView feedback = rootView.findViewById(id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.match_degree_bar;
            // The included layout's root is fetched as a plain View and checked for null like the
            // others before it is wrapped.
            View matchDegreeBarView = rootView.findViewById(id);
            if (matchDegreeBarView == null) {
                break missingId;
            }
            // Anything MomentPositionMatchViewBinding.bind throws propagates unchanged, outside
            // this method's missing-id path.
            MomentPositionMatchViewBinding matchDegreeBar = MomentPositionMatchViewBinding.bind(matchDegreeBarView);

            return new MomentHomePositionItemViewBinding((LinearLayout) rootView, positionName, unit, articleSource, examType, recruitNum, province, provinceDivider, date, enrollStatus, feedback, matchDegreeBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
