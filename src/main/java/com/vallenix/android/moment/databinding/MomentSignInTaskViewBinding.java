/*
 * Inflates or wraps moment_sign_in_task_view and exposes its LinearLayout root, three TextViews
 * (task text, award points, claim button) and a close ImageView. Both inflate overloads feed the
 * new root to bind, which checks the four children in that order and throws on the first absent
 * one.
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

/** Binds the views of moment_sign_in_task_view. */
public final class MomentSignInTaskViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView taskText;

    @NonNull
    public final TextView awardPoints;

    @NonNull
    public final TextView claimButton;

    @NonNull
    public final ImageView closeButton;

    public MomentSignInTaskViewBinding(@NonNull LinearLayout rootView, @NonNull TextView taskText, @NonNull TextView awardPoints, @NonNull TextView claimButton, @NonNull ImageView closeButton) {
        this.rootView = rootView;
        this.taskText = taskText;
        this.awardPoints = awardPoints;
        this.claimButton = claimButton;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentSignInTaskViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is returned detached, with no layout params generated by a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSignInTaskViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so bind gets the task view's own root. A parent, if
        // passed, only supplies layout params until the addView below, which throws on a null
        // parent.
        View root = inflater.inflate(R.layout.moment_sign_in_task_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentSignInTaskViewBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so the break leaves it on the view that was not found.
        int id;
        missingId: {
            id = R.id.task_text;
            TextView taskText = rootView.findViewById(id);
            if (taskText == null) {
                break missingId;
            }

            id = R.id.award_points;
            TextView awardPoints = rootView.findViewById(id);
            if (awardPoints == null) {
                break missingId;
            }

            id = R.id.claim_button;
            TextView claimButton = rootView.findViewById(id);
            if (claimButton == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout throws ClassCastException.
            return new MomentSignInTaskViewBinding((LinearLayout) rootView, taskText, awardPoints, claimButton, closeButton);
        }
        // For example, with award_points absent, the block exits after that lookup, claim_button
        // and close_button are never looked up, and the message ends in id/award_points.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
