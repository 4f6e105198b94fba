/*
 * Checks that the classroom exercise routes reach KeTangQuestionActivity. The legacy route is run
 * against a local server serving exercise 7, and the whole screen and its pages are built. The
 * screen's own route is only followed as far as the Intent it starts. The first test borrows
 * serveExercise and open from QuestionActivityTest and stops the server in a finally block, so a
 * failed assertion still stops it.
 */
package com.vallenix.android.gwy.question.exercise.ketang;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static com.vallenix.android.gwy.question.exercise.question.QuestionActivityTest.open;
import static com.vallenix.android.gwy.question.exercise.question.QuestionActivityTest.serveExercise;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class KeTangQuestionActivityTest {

    @Test
    public void classroomExerciseRouteShowsTheExercisesQuestions() throws Exception {
        // Null here means the requests are not recorded.
        LocalApiServer server = serveExercise(null);
        try {
            KeTangQuestionActivity activity = open("/legacy/ketang/xingce/exercise/7?episodeId=3", KeTangQuestionActivity.class);
            // Three pages: the served sheet's two questions, 101 and 102, plus the answer card.
            assertEquals(3, find(activity.findViewById(android.R.id.content), ViewPager2.class).getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }

    @Test
    public void classroomExercisesOwnRouteOpensTheSameScreenForTheExercise() {
        // A bare started activity is enough to route from; the target screen is never built.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/ketang/xingce/exercise/7?episodeId=3"));
        // Robolectric keeps the started Intent instead of launching it, so its extras can be read
        // here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(KeTangQuestionActivity.class.getName(), intent.getComponent().getClassName());
        // The id and course come from the route's path, so /ketang/xingce/exercise/7 gives "7" as
        // a string and xingce.
        assertEquals("7", intent.getStringExtra("exerciseId"));
        assertEquals("xingce", intent.getStringExtra("tiCourse"));
    }
}
