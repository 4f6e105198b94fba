/*
 * Binds the sn_home_course_fragment layout: a ConstraintLayout root holding a calendar TextView, a
 * header LinearLayout, a PullDownRefreshLayout and a RecyclerView. inflate creates the view tree
 * and hands it to bind. bind resolves the four children by id in order and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 */
package com.vallenix.android.snke.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.paging2.pulldownrefresh.PullDownRefreshLayout;
import com.vallenix.android.snke.R;

public final class SnHomeCourseFragmentBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final TextView calendar;

    @androidx.annotation.NonNull
    public final LinearLayout header;

    @androidx.annotation.NonNull
    public final PullDownRefreshLayout pullDownRefreshLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes the views as given without checks. bind is the path that guarantees none of them is
     * null.
     */
    public SnHomeCourseFragmentBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                        @androidx.annotation.NonNull TextView calendar,
                                        @androidx.annotation.NonNull LinearLayout header,
                                        @androidx.annotation.NonNull PullDownRefreshLayout pullDownRefreshLayout,
                                        @androidx.annotation.NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.calendar = calendar;
        this.header = header;
        this.pullDownRefreshLayout = pullDownRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SnHomeCourseFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lets the inflater compute layout params, but attachment is done separately with
     * addView. That addView call needs a non-null parent whenever attachToParent is true.
     */
    @androidx.annotation.NonNull
    public static SnHomeCourseFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sn_home_course_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static SnHomeCourseFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is updated before each lookup, so when a break leaves the labeled block it still
        // names the view that was missing.
        int id;
        missingId: {
            id = R.id.calendar;
            TextView calendar = rootView.findViewById(id);
            if (calendar == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            // If calendar and header exist but this id is absent, the checks stop here and
            // recycler_view is never searched. The exception then names pull_down_refresh_layout.
            id = R.id.pull_down_refresh_layout;
            PullDownRefreshLayout pullDownRefreshLayout = rootView.findViewById(id);
            if (pullDownRefreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout, otherwise it
            // throws ClassCastException.
            return new SnHomeCourseFragmentBinding((ConstraintLayout) rootView, calendar, header,
                    pullDownRefreshLayout, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
