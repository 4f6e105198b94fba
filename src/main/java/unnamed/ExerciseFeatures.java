package unnamed;

import com.vallenix.android.business.question.data.Exercise;

/**
 * What an exercise screen offers for one course and exercise. Everything is on until a router
 * turns it off; setEnabled(false) turns off the extras (favorite, quick ask, marks, correction).
 */
public class ExerciseFeatures {

    public final String tiCourse;
    public final Exercise exercise;
    public boolean enabled = true;
    public boolean ocrAnswers;
    public boolean reciteMode;
    public Boolean downloadEnable;
    public Boolean editable;
    public Boolean answerable;

    public ExerciseFeatures(String tiCourse, Exercise exercise) {
        this.tiCourse = tiCourse;
        this.exercise = exercise;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOcrAnswers(boolean ocrAnswers) {
        this.ocrAnswers = ocrAnswers;
    }

    public void setReciteMode(boolean reciteMode) {
        this.reciteMode = reciteMode;
    }

    public void setDownloadEnable(Boolean downloadEnable) {
        this.downloadEnable = downloadEnable;
    }

    public void setEditable(Boolean editable) {
        this.editable = editable;
    }

    public void setAnswerable(Boolean answerable) {
        this.answerable = answerable;
    }

    public boolean isFavoriteEnabled() {
        return enabled;
    }

    public boolean isQuickAskEnabled() {
        return enabled;
    }

    public boolean isMarkPanelEnabled() {
        return enabled;
    }

    /** Correction reports need an answerable exercise. */
    public boolean isCorrectionEnabled() {
        return enabled && !Boolean.FALSE.equals(answerable);
    }
}
