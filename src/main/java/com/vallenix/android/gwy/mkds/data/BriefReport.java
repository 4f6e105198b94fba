/*
 * Holds the summary of one mock exam result as returned by the service. It carries the user's
 * score against the average and the full mark, the rank and number of takers, the start and end
 * time, and the exam's label. The getters only read the fields; nothing here computes or checks
 * them.
 */
package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.business.question.data.IdName;
import com.vallenix.android.common.data.BaseData;

public class BriefReport extends BaseData {
    public long id;
    public String subject;
    public long startTime;
    public long endTime;
    public double score;
    public double avgScore;
    public int fullMark;
    public float scoreRank;
    public int totalUser;
    public IdName jamLabel;

    public long getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public double getScore() {
        return score;
    }

    public double getAvgScore() {
        return avgScore;
    }

    public int getFullMark() {
        return fullMark;
    }

    public float getScoreRank() {
        return scoreRank;
    }

    public int getTotalUser() {
        return totalUser;
    }

    public IdName getJamLabel() {
        return jamLabel;
    }
}
