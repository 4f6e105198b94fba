package com.vallenix.android.gwy.mkds.report.shenlun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.vallenix.android.gwy.mkds.solution.ShenlunMkdsSolutionRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ExerciseIntents;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /**
     * An essay mock exam's report opens the essay report, not the general mock exam report, and it
     * shows the exam's graded analysis in its place.
     */
    @Test
    public void anEssayMockExamReportOpensTheExamsAnalysis() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ReportActivity report = LocalApiServer.openByRoute("/shenlun/mkds/7/report", ReportActivity.class);
        ShenlunMkdsSolutionRouter.MkdsExerciseLoaderCreator analysis = (ShenlunMkdsSolutionRouter.MkdsExerciseLoaderCreator)
                shadowOf(report).getNextStartedActivity().getSerializableExtra(ExerciseIntents.KEY_LOADER_CREATOR);
        assertEquals(7, analysis.exerciseId);
        assertTrue(report.isFinishing());
    }
}
