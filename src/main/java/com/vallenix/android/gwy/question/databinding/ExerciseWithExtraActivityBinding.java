/*
 * Binds the exercise_with_extra_activity layout, whose ConstraintLayout root contains a
 * DrawerLayout, a FrameLayout with id extra, an ExerciseBar, a QuestionIndexView and a ViewPager2.
 * inflate creates the view tree and hands it to bind. bind resolves each child by id beneath the
 * root and builds the binding only once all five are found. The container field is not looked up:
 * it is the root itself under a second name.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.vallenix.android.question.common.view.QuestionIndexView;

public final class ExerciseWithExtraActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns both from the one cast of the root, so changes made
     * through either field affect the same view.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout extra;

    @NonNull
    public final ExerciseBar questionBar;

    @NonNull
    public final QuestionIndexView questionIndex;

    @NonNull
    public final ViewPager2 viewPager;

    public ExerciseWithExtraActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull DrawerLayout drawerLayout,
            @NonNull FrameLayout extra, @NonNull ExerciseBar questionBar,
            @NonNull QuestionIndexView questionIndex, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.extra = extra;
        this.questionBar = questionBar;
        this.questionIndex = questionIndex;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExerciseWithExtraActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExerciseWithExtraActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards when asked; parent must be
        // non-null if attachToParent is true, else addView throws NullPointerException.
        View root = inflater.inflate(R.layout.exercise_with_extra_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExerciseWithExtraActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // The cast happens before any id check, so a root that is not a ConstraintLayout
            // throws ClassCastException even when every child id is present.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Lookups run drawer, extra, question_bar, question_index, view_pager, and id is set
            // before each so that a break reports the first absent view in that order.
            // findViewById searches the whole subtree, so views nested inside the drawer are still
            // found from the root.
            id = R.id.drawer;
            DrawerLayout drawerLayout = rootView.findViewById(id);
            if (drawerLayout == null) {
                break missingId;
            }

            id = R.id.extra;
            FrameLayout extra = rootView.findViewById(id);
            if (extra == null) {
                break missingId;
            }

            id = R.id.question_bar;
            ExerciseBar questionBar = rootView.findViewById(id);
            if (questionBar == null) {
                break missingId;
            }

            id = R.id.question_index;
            QuestionIndexView questionIndex = rootView.findViewById(id);
            if (questionIndex == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new ExerciseWithExtraActivityBinding((ConstraintLayout) rootView, container,
                    drawerLayout, extra, questionBar, questionIndex, viewPager);
        }
        // Converts the failing id to its package:type/entry name for the message; the thrown
        // NullPointerException names one view even if several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
