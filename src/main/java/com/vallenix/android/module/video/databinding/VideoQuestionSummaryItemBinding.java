/*
 * Binds one row of the question summary layout: a ConstraintLayout holding an option's text, a
 * percent text, a progress bar and a correct-answer icon. inflate creates the row detached and
 * attaches it only when asked, and bind fills the four fields by ID or throws naming the first
 * missing resource.
 */
package com.vallenix.android.module.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.module.video.R;

public final class VideoQuestionSummaryItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Field names drop the summary_ prefix of their IDs: this one is found by
     * summary_option_correct, and the other three follow the same pattern.
     */
    @NonNull
    public final ImageView optionCorrect;

    @NonNull
    public final TextView optionPercent;

    @NonNull
    public final ProgressBar optionProgress;

    @NonNull
    public final TextView optionText;

    public VideoQuestionSummaryItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView optionCorrect, @NonNull TextView optionPercent,
            @NonNull ProgressBar optionProgress, @NonNull TextView optionText) {
        this.rootView = rootView;
        this.optionCorrect = optionCorrect;
        this.optionPercent = optionPercent;
        this.optionProgress = optionProgress;
        this.optionText = optionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoQuestionSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQuestionSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a list as parent with attachToParent false gives the row layout params for that
        // list without adding it, leaving the attachment to the list's own code.
        View root = inflater.inflate(R.layout.video_question_summary_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoQuestionSummaryItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order correct, percent, progress, text, and the first null
            // decides which ID the exception names.
            id = R.id.summary_option_correct;
            ImageView optionCorrect = rootView.findViewById(id);
            if (optionCorrect == null) {
                break missingId;
            }

            id = R.id.summary_option_percent;
            TextView optionPercent = rootView.findViewById(id);
            if (optionPercent == null) {
                break missingId;
            }

            id = R.id.summary_option_progress;
            ProgressBar optionProgress = rootView.findViewById(id);
            if (optionProgress == null) {
                break missingId;
            }

            id = R.id.summary_option_text;
            TextView optionText = rootView.findViewById(id);
            if (optionText == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a row whose root is not a
            // ConstraintLayout fails with ClassCastException only when all four children exist.
            return new VideoQuestionSummaryItemBinding((ConstraintLayout) rootView, optionCorrect,
                    optionPercent, optionProgress, optionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
