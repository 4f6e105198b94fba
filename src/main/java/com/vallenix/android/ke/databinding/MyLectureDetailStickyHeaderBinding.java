/*
 * Binds a my_lecture_detail_sticky_header tree: a ConstraintLayout root holding a nested
 * ConstraintLayout under sticky_header_content, an arrow ImageView, and TextViews for a count, a
 * subtitle and a title. inflate creates the tree and forwards it to bind. bind checks the five
 * children in a fixed order and builds the holder only when all are present. Its fields are final,
 * so a binding refers to one tree for its whole life.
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

public final class MyLectureDetailStickyHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView stickyHeaderArrow;

    /**
     * A second ConstraintLayout separate from rootView; both are held so callers can work on the
     * inner content group or the whole header.
     */
    @NonNull
    public final ConstraintLayout stickyHeaderContent;

    @NonNull
    public final TextView stickyHeaderCount;

    @NonNull
    public final TextView stickyHeaderSubTitle;

    @NonNull
    public final TextView stickyHeaderTitle;

    public MyLectureDetailStickyHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView stickyHeaderArrow,
            @NonNull ConstraintLayout stickyHeaderContent, @NonNull TextView stickyHeaderCount,
            @NonNull TextView stickyHeaderSubTitle, @NonNull TextView stickyHeaderTitle) {
        this.rootView = rootView;
        this.stickyHeaderArrow = stickyHeaderArrow;
        this.stickyHeaderContent = stickyHeaderContent;
        this.stickyHeaderCount = stickyHeaderCount;
        this.stickyHeaderSubTitle = stickyHeaderSubTitle;
        this.stickyHeaderTitle = stickyHeaderTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyLectureDetailStickyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyLectureDetailStickyHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent when one is given. The view is added only if
        // attachToParent is true, which requires that parent not be null.
        View root = inflater.inflate(R.layout.my_lecture_detail_sticky_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyLectureDetailStickyHeaderBinding bind(@NonNull View rootView) {
        // Every child is required; the first missing one is reported by its resource name.
        int id;
        // Lookups run arrow, content, count, subtitle, title. With both count and title missing,
        // count is the one reported.
        missingId: {
            id = R.id.sticky_header_arrow;
            ImageView stickyHeaderArrow = (ImageView) rootView.findViewById(id);
            if (stickyHeaderArrow == null) {
                break missingId;
            }

            id = R.id.sticky_header_content;
            // A view under sticky_header_content that is not a ConstraintLayout throws
            // ClassCastException here rather than the missing-view error.
            ConstraintLayout stickyHeaderContent = (ConstraintLayout) rootView.findViewById(id);
            if (stickyHeaderContent == null) {
                break missingId;
            }

            id = R.id.sticky_header_count;
            TextView stickyHeaderCount = (TextView) rootView.findViewById(id);
            if (stickyHeaderCount == null) {
                break missingId;
            }

            id = R.id.sticky_header_sub_title;
            TextView stickyHeaderSubTitle = (TextView) rootView.findViewById(id);
            if (stickyHeaderSubTitle == null) {
                break missingId;
            }

            id = R.id.sticky_header_title;
            TextView stickyHeaderTitle = (TextView) rootView.findViewById(id);
            if (stickyHeaderTitle == null) {
                break missingId;
            }

            // The outer root is cast last and must itself be a ConstraintLayout.
            return new MyLectureDetailStickyHeaderBinding((ConstraintLayout) rootView,
                    stickyHeaderArrow, stickyHeaderContent, stickyHeaderCount, stickyHeaderSubTitle,
                    stickyHeaderTitle);
        }
        // Reached only after a break, with id naming the first child found absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
