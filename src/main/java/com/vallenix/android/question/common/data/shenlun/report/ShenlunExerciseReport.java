package com.vallenix.android.question.common.data.shenlun.report;

import com.vallenix.android.business.question.data.report.ExerciseReport;

/**
 * The report of a graded essay exercise: one analysis a question.
 */
public class ShenlunExerciseReport extends ExerciseReport {

    public QuestionAnalysis[] analyses;

    public QuestionAnalysis[] getAnalyses() {
        return analyses;
    }

    public void setAnalyses(QuestionAnalysis[] analyses) {
        this.analyses = analyses;
    }
}
