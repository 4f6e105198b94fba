package com.vallenix.android.question.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import unnamed.ViewBinding2;

/**
 * Binds R.layout.solution_answer_teacher, the teacher's part of a reviewed answer, where it is
 * included.
 */
public final class SolutionAnswerTeacherBinding implements ViewBinding2 {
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
