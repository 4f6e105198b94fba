/*
 * Wraps an already inflated teacher view as a binding without looking anything up, so bind accepts
 * any view and never throws. There is no inflate, so the caller must supply the view.
 */
package com.vallenix.android.question.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds R.layout.solution_answer_teacher, the teacher's part of a reviewed answer, where it is
 * included.
 */
public final class SolutionAnswerTeacherBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public SolutionAnswerTeacherBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SolutionAnswerTeacherBinding bind(@NonNull View rootView) {
        return new SolutionAnswerTeacherBinding(rootView);
    }
}
