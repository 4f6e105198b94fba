/*
 * Checks the timed-exercise routes end to end against a local server that is started before each
 * test and stopped after it. The plain route shows exercise 7 with a pager that ignores swipes,
 * and a floating button that steps forward and reads 提交 on the last question. The create route
 * posts a form that makes the exercise. The server answers both that POST and the GET of exercise
 * 7 with the same sheet of two questions at 10 000 ms each. It keeps the POST body in createdWith
 * for the second test to check.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.BLANK_SOLUTIONS;
import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.openRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionTimeLimitExerciseRouterTest {
    private LocalApiServer server;
    /** The form of the last request that made an exercise. */
    private volatile String createdWith;

    /** Exercise 7 of xingce allows 10 seconds a question: two questions, with their solutions. */
    @Before
    public void serveTheExercise() throws Exception {
        server = new LocalApiServer(exchange -> {
            switch (exchange.getRequestURI().getPath()) {
                case "/android/xingce/exercises":
                    // There is no break, so after recording the form the POST falls through and
                    // gets the same exercise 7 as the GET.
                    createdWith = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
                case "/android/xingce/exercises/7":
                    return "{\"id\":7,\"status\":0,\"sheet\":{\"id\":3,\"name\":\"限时练习\",\"type\":1,\"time\":10000,\"questionIds\":[101,102]}}";
                case "/android/xingce/universal/solutions":
                    return BLANK_SOLUTIONS;
                default:
                    return "[]";
            }
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void timedRouteMovesOnlyForwardAndTheLastQuestionsButtonHandsIn() throws Exception {
        ViewGroup content = openRoute("/xingce/exercise/normal/singleQuestionTimeLimit/7").findViewById(android.R.id.content);
        // Runs the main-thread work still queued, so the pager and the floating button are in
        // place before they are checked.
        ShadowLooper.idleMainLooper();
        ViewPager2 pager = find(content, ViewPager2.class);
        assertFalse(pager.isUserInputEnabled());

        // The floating button goes over the pages, the last view of the content.
        Button next = (Button) content.getChildAt(content.getChildCount() - 1);
        // On the first question the button offers the next one.
        assertEquals("下一题", next.getText().toString());
        next.performClick();
        ShadowLooper.idleMainLooper();
        // The click moved the pager to index 1, the last of the two questions, where the button
        // turns to hand in.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("提交", next.getText().toString());
    }

    @Test
    public void timedCreateRouteMakesTheSheetsExerciseAndTimesItsQuestions() throws Exception {
        ViewGroup content = openRoute("/xingce/exercise/normal/singleQuestionTimeLimit/create?sheetId=3&sheetType=1")
                .findViewById(android.R.id.content);
        ShadowLooper.idleMainLooper();
        // The route's sheetType is sent as type, so sheetId=3&sheetType=1 becomes
        // sheetId=3&type=1.
        assertEquals("sheetId=3&type=1", createdWith);
        assertFalse(find(content, ViewPager2.class).isUserInputEnabled());
    }
}
