package unnamed;

import static org.junit.Assert.assertEquals;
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

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PaperSolutionRouterTest {
    private LocalApiServer server;
    private final List<String> paths = new ArrayList<>();

    /** Paper 5 of xingce: its sheet of questions 101 and 102, and their solutions. */
    @Before
    public void serveThePaper() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            paths.add(path);
            switch (path) {
                case "/android/xingce/papers/5/sheet":
                    return "{\"id\":3,\"name\":\"真题\",\"type\":1,\"paperId\":5,\"questionIds\":[101,102]}";
                case "/android/xingce/universal/solutions":
                    return "{\"name\":\"真题\",\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"第一题\",\"solution\":\"第一题的解析\"},"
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
    public void paperRouteShowsTheSolutionsOfItsSheetsQuestions() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Router.getInstance().open(home, "/xingce/paper/5/solution");
        ExerciseContainer container = Robolectric.buildActivity(ExerciseContainer.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ViewGroup content = container.findViewById(android.R.id.content);
        List<String> texts = new ArrayList<>();
        LocalApiServer.waitFor(() -> {
            texts.clear();
            collectTexts(content, texts);
            return container.isFinishing() || texts.contains("第一题的解析");
        });

        assertTrue(texts.toString(), texts.contains("第一题"));
        // The solutions came with the paper's load; the pages fetched them no second time.
        assertEquals(paths.toString(), 1, paths.stream().filter(path -> path.endsWith("/solutions")).count());
    }
}
