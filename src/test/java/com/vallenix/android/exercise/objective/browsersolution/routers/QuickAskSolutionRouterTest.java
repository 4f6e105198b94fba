/*
 * Checks the quick-ask solution route of ExerciseContainer in two ways. In one the ask is known
 * only by its id and fetched from the server. In the other the whole ask is passed in the
 * quickAskQuestion parameter. The server answers the path for ask 42 with a record naming question
 * 101 of xingce and the user's answer, and serves universal solutions for xingce and for shenlun.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers;

import static org.junit.Assert.assertTrue;
import static com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest.openRoute;

import android.net.Uri;

import com.vallenix.android.exercise.ExerciseContainer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class QuickAskSolutionRouterTest {
    private LocalApiServer server;

    /** Ask 42 is about question 101 of xingce, which the user answered. */
    @Before
    public void serveTheAsk() throws Exception {
        // Each exact path gets a fixed body; the ask record goes through LocalApiServer.data,
        // while the solution bodies are served as they stand.
        server = new LocalApiServer(Map.of(
                "/primelecture/android/user_quick_questions/42", LocalApiServer.data("{\"questionId\":101,\"tikuPrefix\":\"xingce\","
                        + "\"userAnswer\":{\"questionId\":101,\"answer\":{\"type\":1}}}"),
                "/android/shenlun/universal/solutions", "{\"name\":\"申论提问\",\"solutions\":[{\"id\":201,\"type\":1,\"content\":\"概括材料\"}]}",
                "/android/xingce/universal/solutions", "{\"solutions\":[{\"id\":101,\"type\":1,\"content\":\"所问的题\",\"solution\":\"所问的题的解析\"}]}"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void quickAskRouteShowsTheAskedQuestionWithTheUsersAnswer() throws Exception {
        List<String> texts = new ArrayList<>();
        // Ask 42 with no query, so its details come from the ask endpoint.
        openRoute(ExerciseContainer.class, "/quickAsk/solution/42", "所问的题的解析", texts);

        assertTrue(texts.toString(), texts.contains("所问的题"));
        // Besides the question, a text beginning with the prefix for the user's answer is shown.
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.startsWith("你的答案")));
    }

    /** An essay question the request hands in opens with its solution and the ask's analysis. */
    @Test
    public void quickAskOfAnEssayShowsItsSolutionWithTheAnalysis() throws Exception {
        // Question 201 of shenlun, with a user answer and an analysis whose type text must appear
        // on screen.
        String question = "{\"questionId\":201,\"tikuPrefix\":\"shenlun\",\"userAnswer\":{\"questionId\":201},"
                + "\"questionAnalysis\":{\"questionId\":201,\"type\":\"归纳概括\"}}";
        List<String> texts = new ArrayList<>();
        // Uri.encode keeps the JSON intact as one query value. The map serves no path for ask 43,
        // so the ask is read from the parameter.
        openRoute(ExerciseContainer.class, "/quickAsk/solution/43?quickAskQuestion=" + Uri.encode(question), "概括材料", texts);

        // The analysis type appears among the shown texts, beside the solution content awaited
        // above.
        assertTrue(texts.toString(), texts.contains("归纳概括"));
    }
}
