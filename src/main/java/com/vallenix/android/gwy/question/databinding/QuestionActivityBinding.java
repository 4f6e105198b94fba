/*
 * Holds typed references to the question_activity layout: a LinearLayout root, an ExerciseBar, a
 * QuestionIndexView and an FbViewPager. Calls flow from either inflate overload into bind, which
 * finds each child by id under the root, so one bind call also serves a view tree inflated
 * elsewhere. Any absent child ends bind with a NullPointerException naming that id instead of a
 * partly filled binding.
 */
package com.vallenix.android.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.vallenix.android.common.ui.FbViewPager;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.vallenix.android.question.common.view.QuestionIndexView;

public final class QuestionActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Refers to the root LinearLayout, not a child: bind fills it and rootView from the same cast.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ExerciseBar questionBar;

    @NonNull
    public final QuestionIndexView questionIndex;

    @NonNull
    public final FbViewPager viewPager;

    public QuestionActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container, @NonNull ExerciseBar questionBar,
            @NonNull QuestionIndexView questionIndex, @NonNull FbViewPager viewPager) {
        this.rootView = rootView;
        this.container = container;
        this.questionBar = questionBar;
        this.questionIndex = questionIndex;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here because attachment is handled by the explicit
        // addView below; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.question_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionActivityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            // Casting first means a root of any other type fails with ClassCastException before
            // any child is checked.
            LinearLayout container = (LinearLayout) rootView;

            // Lookups run question_bar, question_index, view_pager; for example, with
            // question_index and view_pager both missing, id is question_index when the block
            // breaks, and that is the name thrown.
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
            FbViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            return new QuestionActivityBinding((LinearLayout) rootView, container, questionBar,
                    questionIndex, viewPager);
        }
        // Only reached through a break, so id always holds the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
