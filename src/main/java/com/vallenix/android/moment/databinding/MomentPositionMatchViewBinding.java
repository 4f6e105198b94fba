/*
 * Inflates or wraps the moment_position_match_view layout, a LinearLayout root holding one
 * TextView, match_degree. Both inflate overloads hand the inflated root to bind, which checks for
 * that child.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.moment.R;

/** Binds the views of moment_position_match_view. */
public final class MomentPositionMatchViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView matchDegreeView;

    public MomentPositionMatchViewBinding(@NonNull LinearLayout rootView, @NonNull TextView matchDegreeView) {
        this.rootView = rootView;
        this.matchDegreeView = matchDegreeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentPositionMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root stays detached and gets no layout params generated by a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentPositionMatchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so the returned view is the layout root that bind expects. Attaching
        // is done by hand afterwards and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.moment_position_match_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentPositionMatchViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.match_degree;
            TextView matchDegreeView = rootView.findViewById(id);
            if (matchDegreeView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new MomentPositionMatchViewBinding((LinearLayout) rootView, matchDegreeView);
        }
        // Only a missing match_degree gets here, so the message names that ID as a
        // package:type/entry string ending in id/match_degree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
