/*
 * Holds what a user asked about: the question id, its tikuPrefix, the user's answer and that
 * answer's grading, each read through a getter.
 */
package com.vallenix.android.question.common.extra_service.quick_ask;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.question.common.data.shenlun.report.QuestionAnalysis;

/**
 * A question a user asked about: its course, the user's answer and its grading.
 */
public class QuickAskQuestion extends BaseData {

    public long questionId;
    public String tikuPrefix;
    public UserAnswer userAnswer;
    /**
     * Uses the same QuestionAnalysis type as the essay exercise report, so it carries a type and a
     * score.
     */
    public QuestionAnalysis questionAnalysis;

    public long getQuestionId() {
        return questionId;
    }

    public String getTikuPrefix() {
        return tikuPrefix;
    }

    public UserAnswer getUserAnswer() {
        return userAnswer;
    }

    public QuestionAnalysis getQuestionAnalysis() {
        return questionAnalysis;
    }
}
