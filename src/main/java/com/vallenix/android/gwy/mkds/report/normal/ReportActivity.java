package com.vallenix.android.gwy.mkds.report.normal;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.gwy.mkds.data.JamStatusInfo;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

/**
 * The report of one mock exam.
 */
@Route({"/{tiCourse}/mkds/{mkdsId}/report", "/{tiCourse}/report/mkds"})
public class ReportActivity extends BaseActivity {
    @PathVariable
    public String tiCourse;
    @PathVariable
    public long mkdsId;

    /**
     * A report is final, and so may be cached, once its exam is no longer among the running ones.
     */
    public static boolean canCacheReport(List<JamStatusInfo> running, long exerciseId) {
        if (running != null) {
            for (JamStatusInfo info : running) {
                if (info.getId() == exerciseId) {
                    return false;
                }
            }
        }
        return true;
    }
}
