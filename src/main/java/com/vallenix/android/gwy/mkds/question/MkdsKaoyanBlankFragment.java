/*
 * Renders a graduate-exam fill-in question for the mock contest on top of KaoyanBlankFragment. It
 * allows answering only while the exercise view model's status equals 20, applying the current
 * status once the question is drawn and again on every change.
 */
package com.vallenix.android.gwy.mkds.question;

import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.question.common.fragment.BaseQuestionFragment;
import com.vallenix.android.question.common.fragment.KaoyanBlankFragment;

/**
 * 模考大赛考研填空题
 */

public class MkdsKaoyanBlankFragment extends KaoyanBlankFragment {
    @Override
    public void renderQuestion(LinearLayout llContainer, Question question, Answer answer) {
        super.renderQuestion(llContainer, question, answer);
        ExerciseViewModel ts = (ExerciseViewModel) this.viewModel;
        ts.statusData.observe(this, this::updateNextEnabled);
        // A null value means no status has been posted yet; checking it first avoids unboxing null
        // into the int parameter.
        if (ts.statusData.getValue() != null) {
            updateNextEnabled(ts.statusData.getValue());
        }
    }

    public final void updateNextEnabled(int status) {
        setAnswerEnabled(20 == status);
    }

    public static MkdsKaoyanBlankFragment newInstance(long id, String labelName) {
        MkdsKaoyanBlankFragment fragment = new MkdsKaoyanBlankFragment();
        fragment.setArguments(BaseQuestionFragment.createArguments(id, labelName));
        return fragment;
    }

}
