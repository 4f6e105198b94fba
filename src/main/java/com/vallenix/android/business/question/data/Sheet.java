/*
 * Describes a paper as public fields with a few getters. Exercise holds one, and the nested
 * Feature holds per-sheet switches such as single-question time and smartpen support; Exercise
 * reads these through its own features field, not this one.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

/**
 * The paper an exercise is drawn from: its questions, grouped into chapters, and its settings.
 */
public class Sheet extends BaseData {

    public long id;
    public String name;
    public int type;
    /** Time allowed, in milliseconds. */
    public long time;
    /**
     * Kept apart from id, so the sheet has its own id and also points at a paper.
     */
    public long paperId;
    public long[] questionIds;
    public Chapter[] chapters;
    public Feature features;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public long getPaperId() {
        return paperId;
    }

    public long[] getQuestionIds() {
        return questionIds;
    }

    public static class Feature extends BaseData {
        public int singleTime;
        public boolean supportSmartpenAnswerCard;
        public boolean manualReviewAndAnswerWithImage;
        /**
         * Old and new smartpen designs are separate flags, so both or neither may be set.
         */
        public boolean supportOldSmartpenDesign;
        public boolean supportNewSmartpenDesign;

        public int getSingleTime() {
            return singleTime;
        }

        public boolean isSupportSmartpenAnswerCard() {
            return supportSmartpenAnswerCard;
        }

        public boolean isManualReviewAndAnswerWithImage() {
            return manualReviewAndAnswerWithImage;
        }

        public boolean isSupportOldSmartpenDesign() {
            return supportOldSmartpenDesign;
        }

        public boolean isSupportNewSmartpenDesign() {
            return supportNewSmartpenDesign;
        }
    }
}
