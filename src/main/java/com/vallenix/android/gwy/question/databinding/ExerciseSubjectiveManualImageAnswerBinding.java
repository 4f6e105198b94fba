/*
 * Binds an answer layout that holds a RecyclerView and a nested teacher section under a
 * ConstraintLayout root. inflate creates the root without attaching it through the inflater,
 * optionally adds it to parent, and then calls bind. bind finds images and then teacher_container,
 * and throws on the first one absent. The teacher section is wrapped in a
 * SolutionAnswerTeacherBinding from the question.common binding package, so its children are
 * reached through that nested object.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.databinding.SolutionAnswerTeacherBinding;

public final class ExerciseSubjectiveManualImageAnswerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView images;

    /**
     * Holds a nested binding object rather than a view; bind builds it from the view found under
     * teacher_container.
     */
    @NonNull
    public final SolutionAnswerTeacherBinding teacherContainer;

    public ExerciseSubjectiveManualImageAnswerBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView images,
            @NonNull SolutionAnswerTeacherBinding teacherContainer) {
        this.rootView = rootView;
        this.images = images;
        this.teacherContainer = teacherContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveManualImageAnswerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseSubjectiveManualImageAnswerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attachToRoot false, so parent only supplies layout params.
        // When attachToParent is true, parent must be non-null for the addView call that follows.
        View root = inflater.inflate(R.layout.exercise_subjective_manual_image_answer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseSubjectiveManualImageAnswerBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        missingId: {
            id = R.id.images;
            RecyclerView images = rootView.findViewById(id);
            if (images == null) {
                break missingId;
            }

            // Reached only after images has been found. For example, if images is present but
            // teacher_container is absent, the exception names teacher_container.
            id = R.id.teacher_container;
            View teacherContainer = rootView.findViewById(id);
            if (teacherContainer == null) {
                break missingId;
            }
            // The raw teacher_container view is passed on, so the nested binding resolves its own
            // children relative to that section rather than to the whole layout.
            SolutionAnswerTeacherBinding binding_teacherContainer = SolutionAnswerTeacherBinding.bind(teacherContainer);

            // The root is cast without a check, so a root that is not a ConstraintLayout throws
            // ClassCastException here, after both lookups have succeeded.
            return new ExerciseSubjectiveManualImageAnswerBinding((ConstraintLayout) rootView,
                    images, binding_teacherContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
