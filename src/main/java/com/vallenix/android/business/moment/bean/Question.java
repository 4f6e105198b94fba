package com.vallenix.android.business.moment.bean;

import com.vallenix.android.common.data.BaseData;

/** A question post: its text and how many answers it has. */
public class Question extends BaseData {
    private long id;
    private String content;
    private int answerNum;

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getAnswerNum() {
        return answerNum;
    }
}
