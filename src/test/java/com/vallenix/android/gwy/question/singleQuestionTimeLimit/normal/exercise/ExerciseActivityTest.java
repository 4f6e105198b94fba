/*
 * Checks that the legacy route for a timed, one-question-at-a-time exercise builds
 * ExerciseActivity with a pager that ignores swipes. It uses the shared exercise 7 server and
 * opener from QuestionActivityTest.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static com.vallenix.android.gwy.question.exercise.question.QuestionActivityTest.open;
import static com.vallenix.android.gwy.question.exercise.question.QuestionActivityTest.serveExercise;
import static org.junit.Assert.assertFalse;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    @Test
    public void legacyTimedRouteShowsTheQuestionsThatOnlyMoveForward() throws Exception {
        LocalApiServer server = serveExercise(null);
        try {
            ExerciseActivity activity = open("/legacy/xingce/exercise/normal/singleQuestionTimeLimit/7", ExerciseActivity.class);
            // Runs the main-thread work still queued, so any setup posted after the pager appeared
            // is done before it is checked.
            ShadowLooper.idleMainLooper();
            // False means the pager ignores the user's swipes.
            assertFalse(find(activity.findViewById(android.R.id.content), ViewPager2.class).isUserInputEnabled());
        } finally {
            server.stop();
        }
    }
}
