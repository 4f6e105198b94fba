package com.vallenix.android.module.video.play.common.question;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.engine.ReplayEngine;

import java.util.List;

import unnamed.QuestionContext;

/** In a replay the question is over: an answer is only shown, not sent. */
public class ReplayQuestionPresenter extends QuestionPresenter {

    public ReplayQuestionPresenter(FbActivity activity, ReplayEngine engine, QuestionContext questionContext) {
        super(activity, engine, questionContext);
    }

    @Override
    public void submitAnswer(Question question, List<Integer> ids) {
        answerCallback.onAnswerSubmitted(question, ids);
    }
}
