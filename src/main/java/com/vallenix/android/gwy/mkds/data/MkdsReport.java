package com.vallenix.android.gwy.mkds.data;

import com.vallenix.android.business.question.data.report.ExerciseReport;

/** The report of one mock exam; its id is the exam's. */
public class MkdsReport extends ExerciseReport {

    public void setExerciseId(int exerciseId) {
        this.id = exerciseId;
    }
}
