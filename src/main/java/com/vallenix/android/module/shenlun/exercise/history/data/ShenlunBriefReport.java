/*
 * Plain data holder for one exercise entry in the history lists, read by the list item views and
 * by the fragments' click handling. Its status field is the only value changed after loading. The
 * fragments set it to 1 when an exercise screen returns success, which flips isSubmitted and so
 * changes how the row is drawn and what a tap opens.
 */
package com.vallenix.android.module.shenlun.exercise.history.data;

import com.vallenix.android.common.data.BaseData;

public class ShenlunBriefReport extends BaseData {
    public String source;
    public String questionType;
    public int paperId;
    public String paperName;
    public int userId;
    public long exerciseId;
    public long createdTime;
    public long reviewTime;
    public double score;
    public double paperAverageScore;
    public double paperHighestScore;
    public double paperScoreSigma;
    public double paperScoreRank;
    public double difficulty;
    public int status;
    public int hasVideo;
    public int reportType;

    public String getSource() {
        return source;
    }

    public String getQuestionType() {
        return questionType;
    }

    public int getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getUserId() {
        return userId;
    }

    public long getExerciseId() {
        return exerciseId;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public long getReviewTime() {
        return reviewTime;
    }

    public double getScore() {
        return score;
    }

    public double getPaperAverageScore() {
        return paperAverageScore;
    }

    public double getPaperHighestScore() {
        return paperHighestScore;
    }

    public double getPaperScoreSigma() {
        return paperScoreSigma;
    }

    public double getPaperScoreRank() {
        return paperScoreRank;
    }

    public double getDifficulty() {
        return difficulty;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Any positive status counts as submitted. Zero and negative values mean unfinished, so the
     * row shows the created time and a tap restarts the exercise.
     */
    public boolean isSubmitted() {
        return status > 0;
    }

    public int getReportType() {
        return reportType;
    }

    /**
     * Only the exact value 1 counts. A value of 0, 2 or anything else leaves the title without a
     * video icon.
     */
    public boolean hasVideo() {
        return hasVideo == 1;
    }
}
