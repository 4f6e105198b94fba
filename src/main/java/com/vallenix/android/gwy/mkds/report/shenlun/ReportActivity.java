package com.vallenix.android.gwy.mkds.report.shenlun;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import unnamed.Router;

/**
 * The report of one essay mock exam: its graded analysis, which the essay mock exam's analysis
 * route shows, opened in its place.
 */
@Route(value = {"/shenlun/mkds/{mkdsId}/report", "/shenlun/report/mkds"}, priority = 1)
public class ReportActivity extends BaseActivity {
    @PathVariable
    public long mkdsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().open(this, String.format("/shenlun/analysis/mkds?jamId=%s", mkdsId));
        finish();
    }
}
