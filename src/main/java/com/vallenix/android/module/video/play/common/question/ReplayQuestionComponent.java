/*
 * The replay's question view, which behaves like the live one except that after a submit a toast
 * says the answer is not sent, and then it hides.
 */
package com.vallenix.android.module.video.play.common.question;

import android.view.ViewGroup;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.truman.common.data.Question;

import java.util.List;

import unnamed.ToastHelper;

/** The question view of a replay, where answers are not sent. */
public class ReplayQuestionComponent extends QuestionComponent {

    public ReplayQuestionComponent(FbActivity activity, ViewGroup container) {
        super(activity, container);
    }

    @Override
    public void onAnswerSubmitted(Question question, List<Integer> ids) {
        ToastHelper.show("回放中的答案不会提交");
        hideQuestion();
    }
}
