package com.vallenix.android.gwy.question.exercise.report.shenlun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vallenix.android.exercise.sujective.router.SubjectiveSolutionRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ExerciseIntents;

@RunWith(RobolectricTestRunner.class)
public class ShenlunReportActivityTest {

    /**
     * An essay exercise's report opens the exercise's analysis in its place. (Its routes lose to
     * the general report's priority-1 entries of VallenixRouter_snquestion, so it opens by Intent.)
     */
    @Test
    public void essayReportOpensTheExercisesAnalysis() {
        Intent intent = new Intent().putExtra("exerciseId", 42L);
        ShenlunReportActivity report = Robolectric.buildActivity(ShenlunReportActivity.class, intent).setup().get();
        SubjectiveSolutionRouter.SolutionLoaderCreator analysis = (SubjectiveSolutionRouter.SolutionLoaderCreator)
                shadowOf(report).getNextStartedActivity().getSerializableExtra(ExerciseIntents.KEY_LOADER_CREATOR);
        assertEquals(42, analysis.params.exerciseId);
        assertTrue(report.isFinishing());
    }
}
