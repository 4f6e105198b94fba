package com.vallenix.android.gwy.mkds.report.shenlun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /** An essay mock exam's report opens the essay report, not the general mock exam report. */
    @Test
    public void anEssayMockExamReportOpensTheEssayReport() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/shenlun/mkds/7/report"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        assertEquals(7, report.mkdsId);
    }
}
