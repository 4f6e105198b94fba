/*
 * Wraps the exercise_subjective_view layout, a ConstraintLayout root holding a QuestionIndexView,
 * a TabLayout and an FbViewPager, in one object whose final fields point at those views. Both
 * inflate overloads end in bind. bind looks up each child by id under the root and either returns
 * a complete binding or throws, so a caller never receives a binding with a null field.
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
import com.vallenix.android.question.common.view.QuestionIndexView;
import com.vallenix.android.ui.tablayout.TabLayout;

public final class ExerciseSubjectiveViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final QuestionIndexView questionIndex;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final FbViewPager viewPager;

    public ExerciseSubjectiveViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull QuestionIndexView questionIndex, @NonNull TabLayout tabLayout,
            @NonNull FbViewPager viewPager) {
        this.rootView = rootView;
        this.questionIndex = questionIndex;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseSubjectiveViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseSubjectiveViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here and attaches separately, so parent is only used to build layout params
        // for the root; when attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.exercise_subjective_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseSubjectiveViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Checks run in the order question_index, tab_layout, view_pager; if tab_layout and
        // view_pager are both absent, id still holds tab_layout when the block is left, so only
        // that name is reported.
        missingId: {
            id = R.id.question_index;
            QuestionIndexView questionIndex = rootView.findViewById(id);
            if (questionIndex == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            FbViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a different root type fails
            // here with ClassCastException rather than with the missing-view error below.
            return new ExerciseSubjectiveViewBinding((ConstraintLayout) rootView, questionIndex,
                    tabLayout, viewPager);
        }
        // getResourceName gives the full package:type/entry form of the id, so the message names
        // the exact resource; it throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
