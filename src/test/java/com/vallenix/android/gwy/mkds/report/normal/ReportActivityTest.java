package com.vallenix.android.gwy.mkds.report.normal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.gwy.mkds.data.JamStatusInfo;

import org.junit.Test;

import java.util.Collections;

public class ReportActivityTest {

    @Test
    public void aReportIsCachedOnlyOnceItsExamStoppedRunning() {
        JamStatusInfo running = new JamStatusInfo();
        running.id = 12;
        assertFalse(ReportActivity.canCacheReport(Collections.singletonList(running), 12));
        assertTrue(ReportActivity.canCacheReport(Collections.singletonList(running), 13));
        assertTrue(ReportActivity.canCacheReport(null, 12));
    }
}
