package com.vallenix.android.gwy.question.singleQuestionTimeLimit.math.report;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.vallenix.android.gwy.question.exercise.report.ReportFrameView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void mathReportRouteShowsTheExercisesReportFrame() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().open(home, "/exercise/math/report/12");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();

        assertEquals(12, report.exerciseId);
        ViewGroup content = report.findViewById(android.R.id.content);
        assertEquals(ReportFrameView.class, content.getChildAt(0).getClass());
    }
}
