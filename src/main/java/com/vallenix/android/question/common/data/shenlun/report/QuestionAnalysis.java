package com.vallenix.android.question.common.data.shenlun.report;

import com.vallenix.android.common.data.BaseData;

/**
 * The grading of one answered question: its analysis type and its score out of the preset score.
 */
public class QuestionAnalysis extends BaseData {

    public long questionId;
    public String type;
    public double score;
    public double dPresetScore;

    public long getQuestionId() {
        return questionId;
    }

    public String getType() {
        return type;
    }
}
