package com.vallenix.android.business.question.data.report;

import com.vallenix.android.common.data.BaseData;

/**
 * One question's entry on a report's answer card, with its place in its line and on the card.
 */
public class AnswerReport extends BaseData {

    public long questionId;
    public int indexInLine;
    public int indexInTotal;
}
