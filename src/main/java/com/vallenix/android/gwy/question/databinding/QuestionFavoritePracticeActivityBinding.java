/*
 * Binds question_favorite_practice_activity, whose ConstraintLayout root holds a
 * QuestionIndexView, an ExerciseBar with id solution_bar and an FbViewPager with id
 * solution_view_pager. inflate builds the tree and delegates to bind. bind checks the three
 * children by id and either builds the binding or throws with the name of the first one missing.
 * The container field is the root itself, exposed under a second name.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.vallenix.android.question.common.view.QuestionIndexView;

public final class QuestionFavoritePracticeActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same instance as rootView, assigned from the root cast in bind.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final QuestionIndexView questionIndex;

    /**
     * Typed ExerciseBar although its id is solution_bar; bind finds it by that id, so the field
     * name follows the id, not the type.
     */
    @NonNull
    public final ExerciseBar solutionBar;

    @NonNull
    public final FbViewPager solutionViewPager;

    public QuestionFavoritePracticeActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull QuestionIndexView questionIndex,
            @NonNull ExerciseBar solutionBar, @NonNull FbViewPager solutionViewPager) {
        this.rootView = rootView;
        this.container = container;
        this.questionIndex = questionIndex;
        this.solutionBar = solutionBar;
        this.solutionViewPager = solutionViewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionFavoritePracticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionFavoritePracticeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; attachment happens only through
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.question_favorite_practice_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionFavoritePracticeActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The cast precedes the id checks, so a wrong root type fails before any child is
            // looked up.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Checked in the order question_index, solution_bar, solution_view_pager; the first
            // null lookup leaves id on that resource and skips the rest.
            id = R.id.question_index;
            QuestionIndexView questionIndex = rootView.findViewById(id);
            if (questionIndex == null) {
                break missingId;
            }

            id = R.id.solution_bar;
            ExerciseBar solutionBar = rootView.findViewById(id);
            if (solutionBar == null) {
                break missingId;
            }

            id = R.id.solution_view_pager;
            FbViewPager solutionViewPager = rootView.findViewById(id);
            if (solutionViewPager == null) {
                break missingId;
            }

            return new QuestionFavoritePracticeActivityBinding((ConstraintLayout) rootView,
                    container, questionIndex, solutionBar, solutionViewPager);
        }
        // Turns the recorded id into its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
