package com.vallenix.android.gwy.mkds.report.shenlun;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * The report of one essay mock exam.
 */
@Route(value = {"/shenlun/mkds/{mkdsId}/report", "/shenlun/report/mkds"}, priority = 1)
public class ReportActivity extends BaseActivity {
    @PathVariable
    public long mkdsId;
}
