/*
 * Checks the objective report screen against a local server that answers fixed paths with fixed
 * JSON. The sheet's name, the count of right answers and a cell per question must show, and a
 * clicked cell must open the solution screen at its own question. The count is worked out from the
 * exercise's user answers against the solutions' correct answers. The second test shows the
 * question list being taken from the paper's solutions when the sheet gives no question ids. Each
 * test stops the server in a finally block.
 */
package com.vallenix.android.gwy.question.exercise.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouter;
import com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ExerciseIntents;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /** Exercise 7 of xingce: three questions; the second's cell opens its solution. */
    @Test
    public void reportRouteShowsTheSheetAndItsAnswerCardWhoseCellOpensTheSolution() throws Exception {
        // Worked count: 101 answered 0 with 0 correct, so right. 102 answered 1 with 2 correct, so
        // wrong. 103 has no answer. That gives 1 right of 3, shown as 答对1题，共3题.
        LocalApiServer server = new LocalApiServer(Map.of(
                "/android/xingce/exercises/7", "{\"id\":7,\"status\":1,\"sheet\":{\"id\":3,\"name\":\"专项练习\",\"type\":1,\"questionIds\":[101,102,103]},"
                        + "\"userAnswers\":{\"101\":{\"questionId\":101,\"answer\":{\"type\":1,\"choices\":[0]}},"
                        + "\"102\":{\"questionId\":102,\"answer\":{\"type\":1,\"choices\":[1]}}}}",
                "/android/xingce/exercises/7/report", "{\"id\":7}",
                "/android/xingce/universal/solutions", "{\"solutions\":[{\"id\":101,\"type\":1,\"correctAnswer\":{\"type\":1,\"choices\":[0]}},"
                        + "{\"id\":102,\"type\":1,\"correctAnswer\":{\"type\":1,\"choices\":[2]}},"
                        + "{\"id\":103,\"type\":1,\"correctAnswer\":{\"type\":1,\"choices\":[3]}}]}"));
        try {
            List<String> texts = new ArrayList<>();
            ReportActivity report = ExerciseSolutionRouterTest.openRoute(com.vallenix.android.snquestion.report.ReportActivity.class,
                    "/xingce/exercise/7/report", "3", texts);
            assertTrue(texts.toString(), texts.containsAll(List.of("专项练习", "答对1题，共3题", "1", "2", "3")));

            // The answer card is the third child of the frame's first child, and its cells are its
            // children in question order.
            RecyclerView card = (RecyclerView) ((ViewGroup) report.binding.frameView.getChildAt(0)).getChildAt(2);
            // The cell at index 1 is question 102.
            card.getChildAt(1).performClick();
            ExerciseSolutionRouter.SolutionLoaderCreator solution = (ExerciseSolutionRouter.SolutionLoaderCreator)
                    shadowOf(report).getNextStartedActivity().getSerializableExtra(ExerciseIntents.KEY_LOADER_CREATOR);
            // The solution screen opens on exercise 7 at the clicked question's zero-based index,
            // 1.
            assertEquals(7, solution.params.exerciseId);
            assertEquals(1, solution.params.index);
        } finally {
            server.stop();
        }
    }

    /** Exercise 8's sheet names no question ids, only its paper: the card and count come from the paper's solutions. */
    @Test
    public void sheetWithoutQuestionIdsTakesThemFromItsPapersSolutions() throws Exception {
        // There are no questionIds, only paperId 5, so the solutions come from /papers/5/solutions
        // as a plain array. 201 answered 0 with 0 correct is right and 202 has no answer, so the
        // count is 1 right of 2.
        LocalApiServer server = new LocalApiServer(Map.of(
                "/android/xingce/exercises/8", "{\"id\":8,\"status\":1,\"sheet\":{\"id\":4,\"name\":\"真题\",\"type\":1,\"paperId\":5},"
                        + "\"userAnswers\":{\"201\":{\"questionId\":201,\"answer\":{\"type\":1,\"choices\":[0]}}}}",
                "/android/xingce/exercises/8/report", "{\"id\":8}",
                "/android/xingce/papers/5/solutions", "[{\"id\":201,\"type\":1,\"correctAnswer\":{\"type\":1,\"choices\":[0]}},"
                        + "{\"id\":202,\"type\":1,\"correctAnswer\":{\"type\":1,\"choices\":[1]}}]"));
        try {
            List<String> texts = new ArrayList<>();
            ExerciseSolutionRouterTest.openRoute(com.vallenix.android.snquestion.report.ReportActivity.class,
                    "/xingce/exercise/8/report", "答对1题，共2题", texts);
            assertTrue(texts.toString(), texts.containsAll(List.of("真题", "1", "2")));
        } finally {
            server.stop();
        }
    }
}
