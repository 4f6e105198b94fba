/*
 * Renders a matching question for the mock contest and ties answer input to the exercise view
 * model's status. Input is enabled only at status 20, checked after the base class draws the
 * question and again whenever the status changes.
 */
package com.vallenix.android.gwy.mkds.question;

import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.question.common.fragment.BaseQuestionFragment;
import com.vallenix.android.question.common.fragment.MatchFragment;

/**
 * 模考大赛匹配题
 *
 */
public class MkdsMatchFragment extends MatchFragment {
    @Override
    public void renderQuestion(LinearLayout llContainer, Question question, Answer answer) {
        super.renderQuestion(llContainer, question, answer);
        ExerciseViewModel ts = (ExerciseViewModel) this.viewModel;
        ts.statusData.observe(this, this::updateNextEnabled);
        // Applies an already-posted status at once; with no status yet, input waits for the
        // observer's first delivery.
        if (ts.statusData.getValue() != null) {
            updateNextEnabled(ts.statusData.getValue());
        }
    }

    public final void updateNextEnabled(int status) {
        setAnswerEnabled(20 == status);
    }

    public static MkdsMatchFragment newInstance(long id, String chapterName) {
        MkdsMatchFragment fragment = new MkdsMatchFragment();
        fragment.setArguments(BaseQuestionFragment.createArguments(id, chapterName));
        return fragment;
    }
}
