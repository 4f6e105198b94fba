package com.vallenix.android.gwy.question.exercise.report.shenlun;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.Router;

/**
 * The report of one essay exercise: the exercise with its analysis, which the essay analysis
 * route shows, opened in its place.
 */
@Route({"/shenlun/exercise/{exerciseId}/report", "/shenlun/report"})
public class ShenlunReportActivity extends BaseActivity {
    @PathVariable
    public long exerciseId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().open(this, String.format("/shenlun/analysis?exerciseId=%s", exerciseId));
        finish();
    }
}
