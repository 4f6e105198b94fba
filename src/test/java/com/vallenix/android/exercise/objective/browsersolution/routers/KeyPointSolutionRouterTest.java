package com.vallenix.android.exercise.objective.browsersolution.routers;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.collectTexts;

import android.app.Activity;
import android.view.ViewGroup;

import com.vallenix.android.exercise.ExerciseContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class KeyPointSolutionRouterTest {
    private LocalApiServer server;
    private volatile String createForm;

    /** Keypoint 7 of xingce makes an exercise of questions 101 and 102. */
    @Before
    public void serveTheKeypoint() throws Exception {
        server = new LocalApiServer(exchange -> {
            switch (exchange.getRequestURI().getPath()) {
                case "/android/xingce/exercises":
                    createForm = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                    return "{\"id\":9,\"sheet\":{\"id\":4,\"name\":\"考点\",\"type\":3,\"questionIds\":[101,102]}}";
                case "/android/xingce/universal/solutions":
                    return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"第一题\",\"solution\":\"第一题的解析\"},"
                            + "{\"id\":102,\"type\":1,\"content\":\"第二题\",\"solution\":\"第二题的解析\"}]}";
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
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().open(home, "/xingce/keypoint/7/solution");
        ExerciseContainer container = Robolectric.buildActivity(ExerciseContainer.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewGroup content = container.findViewById(android.R.id.content);
        List<String> texts = new ArrayList<>();
        LocalApiServer.waitFor(() -> {
            texts.clear();
            collectTexts(content, texts);
            return container.isFinishing() || texts.contains("第一题的解析");
        });

        assertTrue(texts.toString(), texts.contains("第一题"));
        assertTrue(createForm, createForm.contains("keypointId=7"));
        assertTrue(createForm, createForm.contains("type=3"));
    }
}
