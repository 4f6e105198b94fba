/*
 * Holds a user's note on a question, namely the question's id and the note text, read through
 * plain getters.
 */
package com.vallenix.android.question.common.data;

import com.vallenix.android.common.data.BaseData;

/**
 * A user's note on a question.
 */
public class Note extends BaseData {

    public long questionId;
    public String content;

    public long getQuestionId() {
        return questionId;
    }

    public String getContent() {
        return content;
    }
}
