package com.vallenix.android.question.common.data.primemanual;

import com.vallenix.android.business.question.data.UserAnswer;

/**
 * A user answer that a teacher reviews by hand, with the teacher's comments once reviewed.
 */
public class PrimeManualUserAnswer extends UserAnswer {

    public boolean review;
    public String answerComments;

    public boolean isReview() {
        return review;
    }

    public String getAnswerComments() {
        return answerComments;
    }
}
