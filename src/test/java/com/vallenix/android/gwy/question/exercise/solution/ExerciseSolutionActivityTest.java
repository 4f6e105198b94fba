/*
 * Checks that the legacy solution route for exercise 7 builds ExerciseSolutionActivity and shows
 * the first question together with its analysis. It runs against the done-exercise server shared
 * from ExerciseSolutionRouterTest.
 */
package com.vallenix.android.gwy.question.exercise.solution;

import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.openRoute;
import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.serveDoneExercise7;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ExerciseSolutionActivityTest {

    @Test
    public void legacySolutionRouteShowsTheFirstQuestionWithItsAnalysis() throws Exception {
        LocalApiServer server = serveDoneExercise7();
        try {
            List<String> texts = new ArrayList<>();
            openRoute(ExerciseSolutionActivity.class, "/legacy/xingce/exercise/7/solution", "第一题的解析", texts);
            // The first question's own text must show next to its analysis.
            assertTrue(texts.toString(), texts.contains("第一题"));
        } finally {
            server.stop();
        }
    }
}
