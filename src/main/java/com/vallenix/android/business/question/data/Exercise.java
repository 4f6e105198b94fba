/*
 * Holds one exercise with its sheet and the user's answers. isSubmitted reads status, and both
 * smartpen checks read the features field, returning false when features is null.
 */
package com.vallenix.android.business.question.data;

import com.vallenix.android.common.data.BaseData;

import java.util.Map;

/**
 * One sitting of a sheet: the sheet, the user's answers keyed by question id, and its state.
 */
public class Exercise extends BaseData {

    public long id;
    public Sheet sheet;
    /**
     * A field apart from sheet.features; the smartpen checks read only this one, so setting the
     * sheet's features alone does not change their result.
     */
    public Sheet.Feature features;
    /**
     * Keyed by question id, matching UserAnswer.questionId; it has no initializer, so it stays
     * null until set.
     */
    public Map<Long, UserAnswer> userAnswers;
    /** 1 once the exercise is submitted. */
    public int status;
    public long elapsedTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Sheet getSheet() {
        return sheet;
    }

    public void setSheet(Sheet sheet) {
        this.sheet = sheet;
    }

    public Map<Long, UserAnswer> getUserAnswers() {
        return userAnswers;
    }

    public void setUserAnswers(Map<Long, UserAnswer> userAnswers) {
        this.userAnswers = userAnswers;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Only status 1 counts; any other value, the default 0 included, reads as not submitted.
     */
    public boolean isSubmitted() {
        return status == 1;
    }

    public boolean isSupportOldSmartpenDesign() {
        return features != null && features.isSupportOldSmartpenDesign();
    }

    public boolean isSupportNewSmartpenDesign() {
        return features != null && features.isSupportNewSmartpenDesign();
    }
}
