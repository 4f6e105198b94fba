package com.vallenix.android.question.common.data.shenlun.report;

import com.vallenix.android.common.data.BaseData;

/**
 * The score of a graded paper.
 */
public class ScoreAnalysis extends BaseData {

    public double score;
    public double fullScore;
}
