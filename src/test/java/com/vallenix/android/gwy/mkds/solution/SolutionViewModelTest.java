/*
 * Loads SolutionViewModel directly against exam 5 and checks the loaded sheet, question order,
 * solutions and answers, and the query each request sent. A second test checks that an unparsable
 * solutions reply sets the load state to 0 and leaves no exercise. The handler records each
 * request's query by trimmed path so the tests can check the parameters sent.
 */
package com.vallenix.android.gwy.mkds.solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.waitFor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class SolutionViewModelTest {
    private LocalApiServer server;
    /** The query of each request the server took, by path. */
    private final Map<String, String> queries = new ConcurrentHashMap<>();
    /**
     * The null between the two solutions is the missing solution that the view model must skip;
     * the field is volatile because the failure test replaces it before the server thread reads
     * it.
     */
    private volatile String solutions = "{\"name\":\"行测模考\",\"solutions\":["
            + "{\"id\":101,\"type\":1,\"content\":\"下列说法正确的是\"},null,{\"id\":102,\"type\":1,\"content\":\"第二题\"}]}";

    /** Exam 5 of xingce is over: two questions, the first of them answered. */
    @Before
    public void serveTheExam() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath().replace("/android/xingce/jams/5", "");
            // String.valueOf stores "null" for a request with no query.
            queries.put(path, String.valueOf(exchange.getRequestURI().getQuery()));
            switch (path) {
                case "/running":
                    // This running entry has no deltaTime; the view model uses the data version
                    // and the province from it.
                    return "{\"dataVersion\":3,\"jamVersion\":2,\"running\":[{\"id\":5,\"status\":30,\"provinceId\":11}]}";
                case "/sheet":
                    return "{\"id\":1,\"name\":\"行测模考\",\"chapters\":[{\"name\":\"常识判断\",\"questionCount\":2}]}";
                case "/userAnswers":
                    return "[{\"questionId\":101,\"answer\":{\"type\":1}}]";
                case "/solutions":
                    return solutions;
                default:
                    return "{}";
            }
        });
        server.serveEndpoint("/android/xingce/");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loadsTheSheetTheAnswersAndTheSolutionsInTheirOrder() throws Exception {
        // Course xingce, exam 5, province 11, and "t1" as the token that the check at the end
        // expects on the user-answer request.
        SolutionViewModel viewModel = new SolutionViewModel("xingce", 5, 11, false, "t1");
        viewModel.load();
        // The load state is posted only when loading ends, so the test waits for a non-null value.
        waitFor(() -> viewModel.getLoadState().getValue() != null);
        assertEquals(1, viewModel.getLoadState().getValue().intValue());
        assertEquals("行测模考", viewModel.getExercise().sheet.name);
        // A missing solution is left out; the others keep the order served.
        assertEquals(Arrays.asList(101L, 102L), viewModel.getQuestionIds());
        assertEquals(1, viewModel.getIndexState(102));
        assertEquals("下列说法正确的是", viewModel.getSolution(101).content);
        assertTrue(viewModel.getUserAnswer(101) != null);
        assertNull(viewModel.getUserAnswer(102));
        // Data version 3 comes from the /running reply, and the same value appears as the version
        // parameter of the solutions request.
        assertEquals(3, viewModel.globalVersion.dataVersion);
        // The province and the data version of the running exam pick the solutions; the token
        // opens the user's answers.
        assertTrue(queries.get("/solutions").startsWith("provinceId=11&version=3"));
        assertTrue(queries.get("/userAnswers").startsWith("token=t1"));
    }

    @Test
    public void aFailedLoadReportsZeroAndLeavesNoExercise() throws Exception {
        // The solutions reply cannot be parsed, so the whole load fails.
        solutions = "not json";
        SolutionViewModel viewModel = new SolutionViewModel("xingce", 5, 11, false, null);
        viewModel.load();
        waitFor(() -> viewModel.getLoadState().getValue() != null);
        assertEquals(0, viewModel.getLoadState().getValue().intValue());
        assertNull(viewModel.getExercise());
    }
}
