/*
 * Shows a writing question whose input is editable only while the shared ExerciseViewModel's
 * status is 20. It re-renders the editability each time that status changes.
 */
package com.vallenix.android.gwy.mkds.question;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.question.common.fragment.BaseQuestionFragment;
import com.vallenix.android.question.common.fragment.BaseWritingFragment;

public class WritingFragment extends BaseWritingFragment {
    public static WritingFragment newInstance(long questionId, String tiCourse) {
        final WritingFragment fragment = new WritingFragment();
        Bundle args = BaseQuestionFragment.createArguments(questionId, tiCourse);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void renderQuestion(LinearLayout contentContainer, Question question, Answer answer) {
        super.renderQuestion(contentContainer, question, answer);
        ExerciseViewModel viewModel = (ExerciseViewModel) this.viewModel;
        // The observer is tied to this fragment's lifecycle and casts the inherited model, so the
        // host must supply an ExerciseViewModel.
        viewModel.statusData.observe(this, this::onExerciseStatus);
        // Applies the current value at once, so editability is set even before the observer first
        // delivers.
        if (viewModel.statusData.getValue() != null) {
            onExerciseStatus(viewModel.statusData.getValue());
        }
    }

    public final void onExerciseStatus(int status) {
        setEditable(status == 20);
    }
}
