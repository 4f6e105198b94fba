/*
 * Binds the root linear layout of a question-with-submit layout and its two child views. inflate
 * inflates the layout unattached, adds it to the parent only when asked, then calls bind, which
 * looks up each required id in turn and throws with the name of the first one that is missing.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.gwy.question.R;

/**
 * Holds the views of exercise_question_submit_container: the question, then its submit button.
 */
public final class ExerciseQuestionSubmitContainerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Holder for the question's own view.
     */
    @NonNull
    public final FrameLayout questionContainer;

    @NonNull
    public final TextView submit;

    /**
     * Takes views already found; bind is the path that checks they exist.
     */
    public ExerciseQuestionSubmitContainerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout questionContainer, @NonNull TextView submit) {
        this.rootView = rootView;
        this.questionContainer = questionContainer;
        this.submit = submit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseQuestionSubmitContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseQuestionSubmitContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached so that root is the layout's own root, which inflating with
        // attach set would replace with the parent; the addView below attaches it afterwards.
        View root = inflater.inflate(R.layout.exercise_question_submit_container, parent, false);
        // attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseQuestionSubmitContainerBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a missing view breaks out with id holding the id that failed.
        missingId: {
            id = R.id.question_container;
            FrameLayout questionContainer = rootView.findViewById(id);
            if (questionContainer == null) {
                break missingId;
            }
            id = R.id.submit;
            TextView submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }
            // Casts the root; a root that is not a LinearLayout throws ClassCastException.
            return new ExerciseQuestionSubmitContainerBinding((LinearLayout) rootView, questionContainer, submit);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
