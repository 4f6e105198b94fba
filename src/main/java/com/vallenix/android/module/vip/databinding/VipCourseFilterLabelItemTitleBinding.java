/*
 * Binds vip_course_filter_label_item_title to an object holding its ConstraintLayout root and two
 * TextViews, read from R.id.more as moreView and from R.id.title as titleView. Both inflate
 * overloads inflate that layout and hand it to bind, which resolves the two children and fails on
 * the first one missing.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.vip.R;

public final class VipCourseFilterLabelItemTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView moreView;

    @NonNull
    public final TextView titleView;

    /**
     * Stores the three views unchecked; bind supplies non-null ones only because it returns after
     * both lookups succeed.
     */
    public VipCourseFilterLabelItemTitleBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView moreView,
            @NonNull TextView titleView) {
        this.root = root;
        this.moreView = moreView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VipCourseFilterLabelItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipCourseFilterLabelItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; a given parent only determines the root's layout
        // params.
        View root = inflater.inflate(R.layout.vip_course_filter_label_item_title, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipCourseFilterLabelItemTitleBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // more is looked up before title, so if both are absent the exception names more and title
        // is never tried.
        missingId: {
            id = R.id.more;
            TextView moreView = rootView.findViewById(id);
            if (moreView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; another root type throws ClassCastException
            // even when both children exist.
            return new VipCourseFilterLabelItemTitleBinding((ConstraintLayout) rootView, moreView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
