package com.vallenix.android.business.question.data.answer;

import com.vallenix.android.common.data.BaseData;

/**
 * The base of every answer kind; type names the kind.
 */
public class Answer extends BaseData {

    public int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isAnswered() {
        return false;
    }

    public boolean isDone() {
        return isAnswered();
    }

    /** Right when it equals the correct answer; the kinds compare their own content. */
    public boolean isCorrect(Answer correctAnswer) {
        return correctAnswer != null && correctAnswer.getClass() == getClass() && sameContent(correctAnswer);
    }

    protected boolean sameContent(Answer other) {
        return false;
    }
}
