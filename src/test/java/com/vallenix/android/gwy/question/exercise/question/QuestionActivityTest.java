package com.vallenix.android.gwy.question.exercise.question;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.BLANK_SOLUTIONS;
import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    @Test
    public void legacyExerciseRouteLoadsTheExerciseAndShowsAPageForEachQuestion() throws Exception {
        LocalApiServer server = serveExercise(null);
        try {
            QuestionActivity activity = open("/legacy/xingce/exercise/7", QuestionActivity.class);
            // Two questions and the answer card.
            assertEquals(3, find(activity.findViewById(android.R.id.content), ViewPager2.class).getAdapter().getItemCount());
            assertEquals(7L, activity.getExerciseId());
        } finally {
            server.stop();
        }
    }

    /**
     * Exercise 7 of xingce, not handed in: two questions, with their solutions; a POST that makes
     * an exercise gets it too. Each request's method and path go to requests when it is given.
     */
    public static LocalApiServer serveExercise(List<String> requests) throws IOException {
        return new LocalApiServer(exchange -> {
            if (requests != null) {
                requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            }
            switch (exchange.getRequestURI().getPath()) {
                case "/android/xingce/exercises":
                case "/android/xingce/exercises/7":
                    return "{\"id\":7,\"status\":0,\"sheet\":{\"id\":3,\"name\":\"专项练习\",\"type\":1,\"questionIds\":[101,102]}}";
                case "/android/xingce/universal/solutions":
                    return BLANK_SOLUTIONS;
                default:
                    return "[]";
            }
        });
    }

    /** Opens the route from a plain activity, builds the screen that it starts and waits for its pages. */
    public static <A extends Activity> A open(String route, Class<A> screen) throws Exception {
        A activity = LocalApiServer.openByRoute(route, screen);
        ViewGroup content = activity.findViewById(android.R.id.content);
        LocalApiServer.waitFor(() -> activity.isFinishing() || find(content, ViewPager2.class) != null);
        return activity;
    }
}
