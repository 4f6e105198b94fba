/*
 * Registers both report paths with priority 1 and opens the parent report screen with disableShare
 * set before the parent's onCreate runs.
 */
package com.vallenix.android.snquestion.report;

import android.os.Bundle;

import com.vallenix.android.router.annotation.Route;

@Route(priority = 1, value = {"/{tiCourse}/exercise/{exerciseId}/report", "/{tiCourse}/report"})
public class ReportActivity extends com.vallenix.android.gwy.question.exercise.report.ReportActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        disableShare = true;
        super.onCreate(savedInstanceState);
    }
}
