/*
 * Checks that the math report route builds its report screen, takes the exercise id from the path
 * and puts a ReportFrameView first in the content. No server is started, so only the routing and
 * the frame are checked.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.vallenix.android.gwy.question.exercise.report.ReportFrameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void mathReportRouteShowsTheExercisesReportFrame() throws Exception {
        ReportActivity report = LocalApiServer.openByRoute("/exercise/math/report/12", ReportActivity.class);

        // 12 is the last segment of the route's path.
        assertEquals(12, report.exerciseId);
        ViewGroup content = report.findViewById(android.R.id.content);
        assertEquals(ReportFrameView.class, content.getChildAt(0).getClass());
    }
}
