/*
 * Holds one value for an episode's comments: the average score on a five-grade scale.
 */
package com.vallenix.android.business.ke.data;

import com.vallenix.android.common.data.BaseData;

public class EpisodeCommentStat extends BaseData {
    public double fiveGradeAvgScore;

    public double getFiveGradeAvgScore() {
        return fiveGradeAvgScore;
    }
}
