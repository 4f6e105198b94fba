/*
 * Binds the moment_zhaokao_notify_item layout: a ConstraintLayout whose text views show a title,
 * course, region and date, plus a view named region_space. inflate builds the tree and passes its
 * root to bind, which looks up the five children by ID and keeps them as typed fields. The lookups
 * run course, date, region, region_space, title. The first one not found ends the search, and its
 * resource name goes into the NullPointerException message.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

public final class MomentZhaokaoNotifyItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView courseView;

    @NonNull
    public final TextView dateView;

    @NonNull
    public final TextView regionView;

    @NonNull
    public final View regionSpaceView;

    @NonNull
    public final TextView titleView;

    public MomentZhaokaoNotifyItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView courseView, @NonNull TextView dateView,
            @NonNull TextView regionView, @NonNull View regionSpaceView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.courseView = courseView;
        this.dateView = dateView;
        this.regionView = regionView;
        this.regionSpaceView = regionSpaceView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentZhaokaoNotifyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentZhaokaoNotifyItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. The optional attach happens after
        // inflation, and bind sees the same root in both cases.
        View root = inflater.inflate(R.layout.moment_zhaokao_notify_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentZhaokaoNotifyItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.course;
            TextView courseView = rootView.findViewById(id);
            if (courseView == null) {
                break missingId;
            }

            id = R.id.date;
            TextView dateView = rootView.findViewById(id);
            if (dateView == null) {
                break missingId;
            }

            id = R.id.region;
            TextView regionView = rootView.findViewById(id);
            if (regionView == null) {
                break missingId;
            }

            // regionSpaceView is looked up as a plain View, so a view of any type with this ID
            // passes the check.
            id = R.id.region_space;
            View regionSpaceView = rootView.findViewById(id);
            if (regionSpaceView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException even after every child was found.
            return new MomentZhaokaoNotifyItemBinding((ConstraintLayout) rootView, courseView,
                    dateView, regionView, regionSpaceView, titleView);
        }
        // id still holds the ID whose lookup failed. getResourceName turns it into a readable name
        // of the form package:id/date for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
