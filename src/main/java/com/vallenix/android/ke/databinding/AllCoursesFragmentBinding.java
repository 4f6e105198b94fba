/*
 * Ties the all_courses_fragment layout to typed references: a top space, a title, a close image,
 * the course RecyclerView and a blank area, all held with the LinearLayout root. inflate creates
 * the tree from the layout and hands its root to bind. bind finds each child by id and builds the
 * binding only when all five are present. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.vallenix.android.ke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.ke.R;

/**
 * Holds the views of all_courses_fragment: the course list to reorder, under its title and close button.
 */
public final class AllCoursesFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View topSpace;

    @NonNull
    public final TextView titleBar;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final RecyclerView courseList;

    @NonNull
    public final View blankArea;

    /**
     * Keeps the references exactly as given. Callers that build a binding this way skip the
     * lookups and checks bind performs.
     */
    public AllCoursesFragmentBinding(@NonNull LinearLayout rootView, @NonNull View topSpace, @NonNull TextView titleBar, @NonNull ImageView closeView, @NonNull RecyclerView courseList, @NonNull View blankArea) {
        this.rootView = rootView;
        this.topSpace = topSpace;
        this.titleBar = titleBar;
        this.closeView = closeView;
        this.courseList = courseList;
        this.blankArea = blankArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllCoursesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is neither attached nor given a
        // parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllCoursesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation. When attachToParent is true it is added
        // afterwards with addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.all_courses_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllCoursesFragmentBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run top_space, title_bar, close_view, course_list, blank_area, and the first
        // null breaks out with id still set to that view's id.
        missingId: {
            id = R.id.top_space;
            View topSpace = rootView.findViewById(id);
            if (topSpace == null) {
                break missingId;
            }
            id = R.id.title_bar;
            TextView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.close_view;
            ImageView closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }
            id = R.id.course_list;
            RecyclerView courseList = rootView.findViewById(id);
            if (courseList == null) {
                break missingId;
            }
            id = R.id.blank_area;
            View blankArea = rootView.findViewById(id);
            if (blankArea == null) {
                break missingId;
            }
            // Casting the root to LinearLayout throws ClassCastException for any other root type.
            return new AllCoursesFragmentBinding((LinearLayout) rootView, topSpace, titleBar, closeView, courseList, blankArea);
        }
        // For example, if course_list is absent but the earlier three exist, id holds
        // R.id.course_list, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
