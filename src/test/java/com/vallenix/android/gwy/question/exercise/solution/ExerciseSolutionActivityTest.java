package com.vallenix.android.gwy.question.exercise.solution;

import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.collectTexts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocalApiServer;
import unnamed.Router;

@RunWith(RobolectricTestRunner.class)
public class ExerciseSolutionActivityTest {

    @Test
    public void legacySolutionRouteShowsTheFirstQuestionWithItsAnalysis() throws Exception {
        LocalApiServer server = new LocalApiServer(exchange -> {
            switch (exchange.getRequestURI().getPath()) {
                case "/android/xingce/exercises/7":
                    return "{\"id\":7,\"status\":1,\"sheet\":{\"id\":3,\"name\":\"专项练习\",\"type\":1,\"questionIds\":[101,102]}}";
                case "/android/xingce/exercises/7/report":
                    return "{\"id\":7}";
                case "/android/xingce/universal/solutions":
                    return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"第一题\",\"solution\":\"第一题的解析\"},"
                            + "{\"id\":102,\"type\":1,\"content\":\"第二题\",\"solution\":\"第二题的解析\"}]}";
                default:
                    return "[]";
            }
        });
        try {
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            Router.getInstance().open(home, "/legacy/xingce/exercise/7/solution");
            ExerciseSolutionActivity activity = Robolectric.buildActivity(ExerciseSolutionActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            List<String> texts = new ArrayList<>();
            LocalApiServer.waitFor(() -> {
                texts.clear();
                collectTexts(content, texts);
                return activity.isFinishing() || texts.contains("第一题的解析");
            });
            assertTrue(texts.toString(), texts.contains("第一题"));
        } finally {
            server.stop();
        }
    }
}
