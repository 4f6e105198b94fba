/*
 * Robolectric tests for the wrong-question and favorite practice routes. Each route must make an
 * exercise through the create request and open its two questions plus the answer card. A
 * LocalApiServer keeps the form of each create request in created, answers it with exercise 7 and
 * serves BLANK_SOLUTIONS from the router test. The test then checks the page count and the form
 * sent.
 */
package com.vallenix.android.exercise.objective.exercise.practice;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.BLANK_SOLUTIONS;
import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.openRoute;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class PracticeRoutersTest {
    private LocalApiServer server;
    /**
     * The form bodies of the create requests, in the order they came.
     */
    private final List<String> created = new ArrayList<>();

    /** Making an exercise of xingce gives exercise 7: two questions, with their solutions. */
    @Before
    public void serveTheExercise() throws Exception {
        server = new LocalApiServer(exchange -> {
            switch (exchange.getRequestURI().getPath()) {
                case "/android/xingce/exercises":
                    // The body is read and closed before the exercise is returned, and it is kept
                    // for the form checks.
                    try (InputStream in = exchange.getRequestBody()) {
                        created.add(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    }
                    return "{\"id\":7,\"status\":0,\"sheet\":{\"id\":3,\"name\":\"错题练习\",\"type\":1,\"questionIds\":[101,102]}}";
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
    public void wrongPracticeRouteMakesTheKeypointsExerciseAndShowsItsQuestions() throws Exception {
        // Two question pages, then the answer card.
        assertEquals(3, openRouteAndCount("/xingce/question/wrong/practice?keypointId=5&sheetType=2"));
        // keypointId is passed on as it is, and sheetType from the route arrives as type.
        assertEquals("keypointId=5&type=2", created.get(0));
    }

    @Test
    public void favoritePracticeRouteMakesTheKeypointsExerciseAndShowsItsQuestions() throws Exception {
        assertEquals(3, openRouteAndCount("/xingce/question/favorite/practice?keypointId=6&sheetType=4"));
        // The favorite route sends its sheetType, 4, as type=4.
        assertEquals("keypointId=6&type=4", created.get(0));
    }

    /**
     * Opens the route with the router test's helper and counts the pager's pages.
     */
    private static int openRouteAndCount(String route) throws Exception {
        ViewGroup content = openRoute(route).findViewById(android.R.id.content);
        return find(content, ViewPager2.class).getAdapter().getItemCount();
    }
}
