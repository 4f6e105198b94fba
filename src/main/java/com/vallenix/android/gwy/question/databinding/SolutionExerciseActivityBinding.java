/*
 * Binds the views of the solution exercise layout: inflate reads the layout, then bind finds the
 * exercise bar, tab container and pager by id and keeps them with the root in final fields. bind
 * either returns a binding with every view present or throws, so code holding a binding never sees
 * a null view.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.ExerciseBar;

/**
 * Holds the views of solution_exercise_activity: the exercise bar, the answer tabs and the pages of solutions.
 */
public final class SolutionExerciseActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ExerciseBar exerciseBar;

    @NonNull
    public final FrameLayout tabContainer;

    @NonNull
    public final FbViewPager viewPager;

    public SolutionExerciseActivityBinding(@NonNull LinearLayout rootView, @NonNull ExerciseBar exerciseBar, @NonNull FrameLayout tabContainer, @NonNull FbViewPager viewPager) {
        this.rootView = rootView;
        this.exerciseBar = exerciseBar;
        this.tabContainer = tabContainer;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SolutionExerciseActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SolutionExerciseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, so its root still takes the parent's layout
        // params, and it is added by hand only when asked; parent must then be non-null.
        View root = inflater.inflate(R.layout.solution_exercise_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SolutionExerciseActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break out of the block leaves id holding the view
        // that was not found.
        missingId: {
            id = R.id.exercise_bar;
            ExerciseBar exerciseBar = rootView.findViewById(id);
            if (exerciseBar == null) {
                break missingId;
            }
            id = R.id.tab_container;
            FrameLayout tabContainer = rootView.findViewById(id);
            if (tabContainer == null) {
                break missingId;
            }
            id = R.id.view_pager;
            FbViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new SolutionExerciseActivityBinding((LinearLayout) rootView, exerciseBar, tabContainer, viewPager);
        }
        // The exception names the missing view by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
