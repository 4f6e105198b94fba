/*
 * Opens the mock exam report by route against exam 5, served by SolutionActivityTest.serveExam5,
 * and checks the texts shown on screen. It then clicks a cell on the report's answer card and
 * reads the loader creator handed to the solution screen, which must carry exam 5 and the clicked
 * question's index. The server is stopped in a finally block, so a failed assertion still releases
 * it.
 */
package com.vallenix.android.gwy.mkds.report.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest;
import com.vallenix.android.gwy.mkds.solution.MkdsSolutionRouter;
import com.vallenix.android.gwy.mkds.solution.SolutionActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExerciseIntents;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    /** Exam 5 of xingce: one chapter of two questions; the second's cell opens its solution. */
    @Test
    public void mkdsReportRouteShowsTheExamsChapterAndAnswerCardWhoseCellOpensTheSolution() throws Exception {
        // Status 30 with no user answers and correct choices 0 and 2 gives "答对0题，共2题", zero right
        // out of two.
        LocalApiServer server = SolutionActivityTest.serveExam5(30, "{\"id\":1,\"name\":\"行测模考\",\"chapters\":[{\"name\":\"常识判断\",\"questionCount\":2}]}",
                "[]", "[{\"id\":101,\"type\":1,\"correctAnswer\":{\"type\":1,\"choices\":[0]}},"
                        + "{\"id\":102,\"type\":1,\"correctAnswer\":{\"type\":1,\"choices\":[2]}}]");
        try {
            List<String> texts = new ArrayList<>();
            ReportActivity report = ExerciseSolutionRouterTest.openRoute(ReportActivity.class, "/xingce/mkds/5/report", "2", texts);
            assertTrue(texts.toString(), texts.containsAll(List.of("行测模考", "答对0题，共2题", "常识判断", "1", "2")));

            ViewGroup frame = report.findViewById(android.R.id.content);
            // The answer card is the third child of the report layout's inner view group under the
            // content frame.
            RecyclerView card = (RecyclerView) ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(0)).getChildAt(2);
            // Clicking child 2 of the card opens the solution at index 1, which is the second
            // question counting from zero.
            card.getChildAt(2).performClick();
            MkdsSolutionRouter.SolutionLoaderCreator solution = (MkdsSolutionRouter.SolutionLoaderCreator)
                    shadowOf(report).getNextStartedActivity().getSerializableExtra(ExerciseIntents.KEY_LOADER_CREATOR);
            assertEquals(5, solution.mkdsId);
            assertEquals(1, solution.params.index);
        } finally {
            server.stop();
        }
    }
}
