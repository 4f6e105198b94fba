/*
 * Checks that the legacy recite route for exercise 7 builds ReciteExerciseActivity with a page for
 * each question and one for the answer card. It uses the shared exercise server and the opener
 * from QuestionActivityTest.
 */
package com.vallenix.android.gwy.question.exercise.recite;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static com.vallenix.android.gwy.question.exercise.question.QuestionActivityTest.open;
import static com.vallenix.android.gwy.question.exercise.question.QuestionActivityTest.serveExercise;
import static org.junit.Assert.assertEquals;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ReciteExerciseActivityTest {

    @Test
    public void legacyReciteRouteShowsTheExercisesQuestions() throws Exception {
        LocalApiServer server = serveExercise(null);
        try {
            ReciteExerciseActivity activity = open("/legacy/xingce/exercise/recite/7", ReciteExerciseActivity.class);
            // open only waits until a ViewPager2 exists, so the main looper is idled to run what
            // is still queued before the pages are counted.
            ShadowLooper.idleMainLooper();
            // The two questions plus the answer card make 3.
            assertEquals(3, find(activity.findViewById(android.R.id.content), ViewPager2.class).getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }
}
