/*
 * Listens to the engine for the teacher's questions and forwards them to the QuestionContext. An
 * added question is kept and shown, while an ended or removed one is cleared and hidden.
 * Subclasses decide how submitAnswer sends the options.
 */
package com.vallenix.android.module.video.play.common.question;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import java.util.List;

import unnamed.QuestionContext;

/** The questions the teacher asks in the room: shown when asked, taken away when ended. */
public abstract class QuestionPresenter {
    public final FbActivity activity;
    public final QuestionContext answerCallback;
    public Question question;

    public QuestionPresenter(FbActivity activity, BaseEngine engine, QuestionContext questionContext) {
        this.activity = activity;
        this.answerCallback = questionContext;
        engine.addCallbackListener(new CallbackListener() {
            @Override
            public void onAddQuestion(Question question) {
                QuestionPresenter.this.question = question;
                answerCallback.showQuestion(question);
            }

            @Override
            public void onEndQuestion(long questionId) {
                // The id is not checked, so any end or removal hides whatever question is shown.
                endQuestion();
            }

            @Override
            public void onRemoveQuestion(long id) {
                endQuestion();
            }
        });
    }

    /**
     * Because this is final, subclasses cannot separate clearing the kept question from hiding the
     * view.
     */
    public final void endQuestion() {
        question = null;
        answerCallback.hideQuestion();
    }

    /** Sends the chosen options of the question. */
    public abstract void submitAnswer(Question question, List<Integer> ids);
}
