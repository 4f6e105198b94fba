package com.vallenix.android.gwy.question.exercise.report.shenlun;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * The report of one essay exercise.
 */
@Route({"/shenlun/exercise/{exerciseId}/report", "/shenlun/report"})
public class ShenlunReportActivity extends BaseActivity {
    @PathVariable
    public long exerciseId;
}
