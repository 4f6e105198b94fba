package com.vallenix.android.gwy.question.exercise.solution;

import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.SOLUTIONS;
import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.openRoute;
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
        LocalApiServer server = new LocalApiServer(exchange -> {
            switch (exchange.getRequestURI().getPath()) {
                case "/android/xingce/exercises/7":
                    return "{\"id\":7,\"status\":1,\"sheet\":{\"id\":3,\"name\":\"专项练习\",\"type\":1,\"questionIds\":[101,102]}}";
                case "/android/xingce/exercises/7/report":
                    return "{\"id\":7}";
                case "/android/xingce/universal/solutions":
                    return SOLUTIONS;
                default:
                    return "[]";
            }
        });
        try {
            List<String> texts = new ArrayList<>();
            openRoute(ExerciseSolutionActivity.class, "/legacy/xingce/exercise/7/solution", "第一题的解析", texts);
            assertTrue(texts.toString(), texts.contains("第一题"));
        } finally {
            server.stop();
        }
    }
}
