/*
 * Checks that the legacy favorite-practice route first asks the server to make an exercise and
 * then shows that exercise's questions. The shared server answers the making POST with exercise 7,
 * so the pager holds its two questions and the answer card.
 */
package com.vallenix.android.gwy.question.practice;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static com.vallenix.android.gwy.question.exercise.question.QuestionActivityTest.open;
import static com.vallenix.android.gwy.question.exercise.question.QuestionActivityTest.serveExercise;
import static org.junit.Assert.assertEquals;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class FavoritePracticeActivityTest {

    @Test
    public void legacyFavoritePracticeRouteMakesAnExerciseAndShowsItsQuestions() throws Exception {
        // The server's handler adds to this list as requests arrive and the test reads it;
        // CopyOnWriteArrayList lets both sides use it without locks.
        List<String> requests = new CopyOnWriteArrayList<>();
        LocalApiServer server = serveExercise(requests);
        try {
            FavoritePracticeActivity activity = open("/legacy/xingce/question/favorite/practice?keypointId=6&sheetType=4", FavoritePracticeActivity.class);
            // The making POST must be the very first request, before any load of the exercise.
            assertEquals("POST /android/xingce/exercises", requests.get(0));
            // Exercise 7's two questions plus the answer card give 3 pages.
            assertEquals(3, find(activity.findViewById(android.R.id.content), ViewPager2.class).getAdapter().getItemCount());
        } finally {
            server.stop();
        }
    }
}
