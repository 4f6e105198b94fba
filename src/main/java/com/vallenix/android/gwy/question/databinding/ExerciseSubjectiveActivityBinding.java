/*
 * Binds the subjective exercise screen: a ConstraintLayout root holding a Space, a control bar, an
 * ExerciseBar and two nested subjective sections. inflate creates the root detached, optionally
 * adds it to a parent, and then calls bind. bind resolves each child in a fixed order and stops at
 * the first one that is absent, reporting its resource name. The materials and questions sections
 * are each wrapped in their own ExerciseSubjectiveViewBinding, so callers reach their children
 * through those nested objects rather than through raw views.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.common.ui.container.FbConstraintLayout;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.ExerciseBar;

public final class ExerciseSubjectiveActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Space contentBottom;

    @NonNull
    public final FbConstraintLayout controlBar;

    @NonNull
    public final ExerciseBar exerciseBar;

    /**
     * This is the same object as rootView, because bind fills it by casting the root rather than
     * by looking up an id.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ExerciseSubjectiveViewBinding materials;

    @NonNull
    public final ExerciseSubjectiveViewBinding questions;

    public ExerciseSubjectiveActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull Space contentBottom, @NonNull FbConstraintLayout controlBar,
            @NonNull ExerciseBar exerciseBar, @NonNull ConstraintLayout container,
            @NonNull ExerciseSubjectiveViewBinding materials,
            @NonNull ExerciseSubjectiveViewBinding questions) {
        this.rootView = rootView;
        this.contentBottom = contentBottom;
        this.controlBar = controlBar;
        this.exerciseBar = exerciseBar;
        this.container = container;
        this.materials = materials;
        this.questions = questions;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseSubjectiveActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. When attachToParent is true, parent must be
        // non-null, because the root is added to it next.
        View root = inflater.inflate(R.layout.exercise_subjective_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseSubjectiveActivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so it can be reported by name.
        int id;
        // Lookups run in the order content_bottom, control_bar, exercise_bar, materials,
        // questions. For example, if exercise_bar exists but materials does not, the block exits
        // with id equal to R.id.materials, questions is never searched, and the exception names
        // materials.
        missingId: {
            id = R.id.content_bottom;
            Space contentBottom = rootView.findViewById(id);
            if (contentBottom == null) {
                break missingId;
            }

            id = R.id.control_bar;
            FbConstraintLayout controlBar = rootView.findViewById(id);
            if (controlBar == null) {
                break missingId;
            }

            id = R.id.exercise_bar;
            ExerciseBar exerciseBar = rootView.findViewById(id);
            if (exerciseBar == null) {
                break missingId;
            }

            // No id is looked up for container, so it can never cause the missing-view error; it
            // reuses the root and throws ClassCastException if the root is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.materials;
            View materials = rootView.findViewById(id);
            if (materials == null) {
                break missingId;
            }
            // The found view is handed to the nested binding's bind, so that binding resolves its
            // own children relative to the materials section.
            ExerciseSubjectiveViewBinding binding_materials = ExerciseSubjectiveViewBinding.bind(materials);

            id = R.id.questions;
            View questions = rootView.findViewById(id);
            if (questions == null) {
                break missingId;
            }
            // questions is wrapped by the same binding type as materials, so the same
            // ExerciseSubjectiveViewBinding.bind runs once on each section.
            ExerciseSubjectiveViewBinding binding_questions = ExerciseSubjectiveViewBinding.bind(questions);

            return new ExerciseSubjectiveActivityBinding((ConstraintLayout) rootView, contentBottom,
                    controlBar, exerciseBar, container, binding_materials, binding_questions);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
