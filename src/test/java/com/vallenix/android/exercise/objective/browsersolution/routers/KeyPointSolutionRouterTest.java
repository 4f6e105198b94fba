/*
 * Checks that the keypoint solution route first creates an exercise for the keypoint and then
 * shows the solutions of that exercise's questions. The server keeps the body of the create
 * request in createForm and answers with exercise 9, whose type-3 sheet lists questions 101 and
 * 102. It serves SOLUTIONS for the solutions path and "[]" for anything else.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers;

import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.SOLUTIONS;
import static org.junit.Assert.assertTrue;
import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.openRoute;

import com.vallenix.android.exercise.ExerciseContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class KeyPointSolutionRouterTest {
    private LocalApiServer server;
    /**
     * Written by the server's handler and read by the test, hence volatile so the value is visible
     * across threads.
     */
    private volatile String createForm;

    /** Keypoint 7 of xingce makes an exercise of questions 101 and 102. */
    @Before
    public void serveTheKeypoint() throws Exception {
        server = new LocalApiServer(exchange -> {
            switch (exchange.getRequestURI().getPath()) {
                case "/android/xingce/exercises":
                    // Reads the whole request body as UTF-8 text so the test can check its form
                    // fields.
                    createForm = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    return "{\"id\":9,\"sheet\":{\"id\":4,\"name\":\"考点\",\"type\":3,\"questionIds\":[101,102]}}";
                case "/android/xingce/universal/solutions":
                    return SOLUTIONS;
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
    public void keypointRouteShowsTheSolutionsOfTheKeypointsQuestions() throws Exception {
        List<String> texts = new ArrayList<>();
        // The keypoint id 7 travels in the route's path, and the first question's solution text is
        // the one expected on screen.
        openRoute(ExerciseContainer.class, "/xingce/keypoint/7/solution", "第一题的解析", texts);

        assertTrue(texts.toString(), texts.contains("第一题"));
        // The create request must carry the keypoint id taken from the route and type 3.
        assertTrue(createForm, createForm.contains("keypointId=7"));
        assertTrue(createForm, createForm.contains("type=3"));
    }
}
