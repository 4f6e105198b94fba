package com.vallenix.android.question.common.extra_service;

import com.vallenix.android.common.data.BaseData;

/**
 * Whether a question can be asked about, and how many have asked.
 */
public class QuestionCard extends BaseData {

    public long questionId;
    public boolean enable;
    public int askCount;
}
