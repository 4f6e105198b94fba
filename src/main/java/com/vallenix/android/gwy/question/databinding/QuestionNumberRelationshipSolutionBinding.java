/*
 * Binds the question_number_relationship_solution layout, whose top view is an FbLinearLayout, to
 * two UbbView children and one SectionHeadView found by ID. inflate builds the tree, adds it to a
 * parent if asked, and passes the top view to bind. bind checks the children in order and builds
 * the binding only when all three exist. The references are fixed when the binding is built.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.common.SectionHeadView;
import com.vallenix.android.ubb.UbbView;

public final class QuestionNumberRelationshipSolutionBinding implements ViewBinding {
    @NonNull
    public final FbLinearLayout root;

    /**
     * correctAnswer and userAnswer share the UbbView type, so the constructor's argument order is
     * the only thing keeping them apart; a swap still compiles.
     */
    @NonNull
    public final UbbView correctAnswer;

    @NonNull
    public final SectionHeadView correctAnswerSection;

    @NonNull
    public final UbbView userAnswer;

    /**
     * The argument order is correctAnswer, correctAnswerSection, userAnswer, matching the call at
     * the end of bind.
     */
    public QuestionNumberRelationshipSolutionBinding(@NonNull FbLinearLayout rootView,
            @NonNull UbbView correctAnswer, @NonNull SectionHeadView correctAnswerSection,
            @NonNull UbbView userAnswer) {
        this.root = rootView;
        this.correctAnswer = correctAnswer;
        this.correctAnswerSection = correctAnswerSection;
        this.userAnswer = userAnswer;
    }

    @Override
    @NonNull
    public FbLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static QuestionNumberRelationshipSolutionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionNumberRelationshipSolutionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, with the parent used only for layout parameters, so adding happens
        // in one place below.
        View root = inflater.inflate(R.layout.question_number_relationship_solution, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionNumberRelationshipSolutionBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.correct_answer;
            // findViewById is generic, so a view of another class under correct_answer throws
            // ClassCastException rather than reaching the null check.
            UbbView correctAnswer = rootView.findViewById(id);
            if (correctAnswer == null) {
                break missingId;
            }

            id = R.id.correct_answer_section;
            SectionHeadView correctAnswerSection = rootView.findViewById(id);
            if (correctAnswerSection == null) {
                break missingId;
            }

            id = R.id.user_answer;
            UbbView userAnswer = rootView.findViewById(id);
            if (userAnswer == null) {
                break missingId;
            }

            // The top view must be an FbLinearLayout, or this cast throws ClassCastException.
            return new QuestionNumberRelationshipSolutionBinding((FbLinearLayout) rootView,
                    correctAnswer, correctAnswerSection, userAnswer);
        }
        // For example, if correct_answer and correct_answer_section are found but user_answer is
        // not, the message ends with id/user_answer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
