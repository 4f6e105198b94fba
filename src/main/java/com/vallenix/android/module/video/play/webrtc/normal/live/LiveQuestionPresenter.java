/*
 * Submits a quiz answer through the live engine. An answer is sent only when the room has a
 * current question and at least one option id is chosen. The answer is recorded on the room info
 * first, then sent in formatted form, and then the answer callback is told.
 */
package com.vallenix.android.module.video.play.webrtc.normal.live;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.play.common.question.QuestionPresenter;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.List;

import unnamed.AnswerFormatter;
import unnamed.CollectionUtils;
import unnamed.QuestionContext;

public class LiveQuestionPresenter extends QuestionPresenter {

    /**
     * Kept typed as LiveEngine so that answerQuestion can be called on it.
     */
    public final LiveEngine engine;

    public LiveQuestionPresenter(FbActivity activity,
                                 LiveEngine engine,
                                 QuestionContext questionContext) {
        super(activity, engine, questionContext);
        this.engine = engine;
    }

    @Override
    public void submitAnswer(Question question, List<Integer> ids) {
        if (engine.getRoomInfo() != null && engine.getRoomInfo().getQuestion() != null) {
            // A null or empty selection is dropped silently: nothing is stored or sent, and the
            // callback is not called.
            if (!CollectionUtils.isEmpty(ids)) {
                engine.getRoomInfo().setMyAnswer(ids);
                engine.answerQuestion(question.questionId, AnswerFormatter.format(ids));
                answerCallback.onAnswerSubmitted(question, ids);
            }
        }
    }
}
