/*
 * Binds a question description layout: a UbbView and two TextViews under a ConstraintLayout root.
 * inflate creates the root detached, optionally adds it to parent, and then calls bind. bind looks
 * up question_desc, question_desc_expand and question_type in that order, and throws naming the
 * first one that is absent.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.ubb.UbbView;

public final class ExerciseSubjectiveQuestionDescViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as UbbView, so callers can use its own API through this field without casting.
     */
    @NonNull
    public final UbbView questionDesc;

    @NonNull
    public final TextView questionDescExpand;

    @NonNull
    public final TextView questionType;

    public ExerciseSubjectiveQuestionDescViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull UbbView questionDesc, @NonNull TextView questionDescExpand,
            @NonNull TextView questionType) {
        this.rootView = rootView;
        this.questionDesc = questionDesc;
        this.questionDescExpand = questionDescExpand;
        this.questionType = questionType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveQuestionDescViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseSubjectiveQuestionDescViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attachToRoot false, so parent only supplies layout params.
        // When attachToParent is true, parent must be non-null because the root is added to it
        // next.
        View root = inflater.inflate(R.layout.exercise_subjective_question_desc_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseSubjectiveQuestionDescViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        // For example, if question_desc and question_desc_expand are found but question_type is
        // not, id is R.id.question_type when the block exits, and the message names that id.
        missingId: {
            id = R.id.question_desc;
            UbbView questionDesc = rootView.findViewById(id);
            if (questionDesc == null) {
                break missingId;
            }

            id = R.id.question_desc_expand;
            TextView questionDescExpand = rootView.findViewById(id);
            if (questionDescExpand == null) {
                break missingId;
            }

            id = R.id.question_type;
            TextView questionType = rootView.findViewById(id);
            if (questionType == null) {
                break missingId;
            }

            // The unchecked cast means bind also throws ClassCastException when rootView is not a
            // ConstraintLayout, even after all three lookups have succeeded.
            return new ExerciseSubjectiveQuestionDescViewBinding((ConstraintLayout) rootView,
                    questionDesc, questionDescExpand, questionType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
