package com.vallenix.android.gwy.mkds.report.shenlun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.vallenix.android.gwy.mkds.solution.ShenlunMkdsSolutionRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ExerciseIntents;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /**
     * An essay mock exam's report opens the essay report, not the general mock exam report, and it
     * shows the exam's graded analysis in its place.
     */
    @Test
    public void anEssayMockExamReportOpensTheExamsAnalysis() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/shenlun/mkds/7/report"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), intent.getComponent().getClassName());

        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        ShenlunMkdsSolutionRouter.MkdsExerciseLoaderCreator analysis = (ShenlunMkdsSolutionRouter.MkdsExerciseLoaderCreator)
                shadowOf(report).getNextStartedActivity().getSerializableExtra(ExerciseIntents.KEY_LOADER_CREATOR);
        assertEquals(7, analysis.exerciseId);
        assertTrue(report.isFinishing());
    }
}
