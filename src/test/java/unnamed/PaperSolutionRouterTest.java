/*
 * Opens the solution route of paper 5 against a local HTTP server that answers the sheet request
 * and the solutions request. It then checks the texts shown and how many times the solutions were
 * fetched. Every request path goes into paths, which the server handler fills and the test reads.
 * The server starts before each test and stops after it, and openRoute comes from another test
 * class.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.openRoute;

import com.vallenix.android.exercise.ExerciseContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        // Returns a JSON body for each known path. Any other path gets an empty JSON array.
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
        List<String> texts = new ArrayList<>();
        openRoute(ExerciseContainer.class, "/xingce/paper/5/solution", "第一题的解析", texts);

        assertTrue(texts.toString(), texts.contains("第一题"));
        // The solutions came with the paper's load; the pages fetched them no second time.
        assertEquals(paths.toString(), 1, paths.stream().filter(path -> path.endsWith("/solutions")).count());
    }
}
