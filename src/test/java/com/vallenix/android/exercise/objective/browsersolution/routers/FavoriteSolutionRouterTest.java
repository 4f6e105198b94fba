package com.vallenix.android.exercise.objective.browsersolution.routers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.collectTexts;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.exercise.ExerciseContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.LocalApiServer;
import unnamed.Router;

/** The favorite and the note routes browse the questions that their list hands on. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteSolutionRouterTest {
    private LocalApiServer server;

    @Before
    public void serveTheSolutions() throws Exception {
        server = new LocalApiServer(exchange -> {
            if (exchange.getRequestURI().getPath().equals("/android/xingce/universal/solutions")) {
                return "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"第一题\",\"solution\":\"第一题的解析\"},"
                        + "{\"id\":102,\"type\":1,\"content\":\"第二题\",\"solution\":\"第二题的解析\"}]}";
            }
            return "[]";
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void favoriteAndNoteRoutesOpenOnTheTappedQuestionsSolution() throws Exception {
        for (String path : new String[]{"/xingce/question/favorite/solution", "/xingce/note/solution"}) {
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            Router.getInstance().open(home, path + "?questionIds=[101,102]&questionId=102");
            ExerciseContainer container = Robolectric.buildActivity(ExerciseContainer.class, shadowOf(home).getNextStartedActivity()).setup().get();
            ViewGroup content = container.findViewById(android.R.id.content);
            List<String> texts = new ArrayList<>();
            LocalApiServer.waitFor(() -> {
                texts.clear();
                collectTexts(content, texts);
                return container.isFinishing() || texts.contains("第二题的解析");
            });

            assertTrue(path + texts, texts.contains("第二题"));
            ViewPager pager = container.findViewById(com.vallenix.android.gwy.question.R.id.view_pager);
            assertEquals(path, 1, pager.getCurrentItem());
        }
    }
}
