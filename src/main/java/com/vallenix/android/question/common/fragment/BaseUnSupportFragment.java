package com.vallenix.android.question.common.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.answer.Answer;

/** The page of a question that no other page supports: its stem, and a note that this version cannot answer it. */
public class BaseUnSupportFragment extends BaseQuestionFragment {

    public static BaseUnSupportFragment newInstance(long questionId, String labelName) {
        BaseUnSupportFragment fragment = new BaseUnSupportFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }

    @Override
    public void renderQuestion(LinearLayout container, Question question, Answer answer) {
        super.renderQuestion(container, question, answer);
        TextView note = new TextView(container.getContext());
        note.setText("当前版本不支持此题型，请升级到最新版本");
        container.addView(note);
    }
}
