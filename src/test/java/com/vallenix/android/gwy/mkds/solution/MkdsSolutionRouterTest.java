/*
 * Opens the exam's solutions through the ExerciseContainer route against exam 5, served with
 * status 30, no answers and an analysis for the second question only. The test then walks the
 * container's item views to check each question's description, answers and analysis. The server is
 * created before each test and stopped after it.
 */
package com.vallenix.android.gwy.mkds.solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.exercise.objective.solution.ExerciseSolutionRouterTest;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveQuestionDescViewBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class MkdsSolutionRouterTest {
    private LocalApiServer server;

    /** Exam 5 of xingce is over: two questions, unanswered, with their solutions; the second is analysed. */
    @Before
    public void serveTheExam() throws Exception {
        server = SolutionActivityTest.serveExam5(30, "{\"id\":1,\"name\":\"行测模考\",\"chapters\":[{\"name\":\"常识判断\",\"questionCount\":2}]}", "[]",
                "[{\"id\":101,\"type\":1,\"content\":\"下列说法正确的是\"},{\"id\":102,\"type\":1,\"content\":\"第二题\",\"solution\":\"第二题的解析\"}]");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void solutionRouteShowsTheExamsQuestionsWithTheirAnswersAndAnalysisInTheExerciseContainer() throws Exception {
        // The route carries province 11, the province the served exam runs in.
        ExerciseContainer container = LocalApiServer.openByRoute("/xingce/mkds/5/solution?provinceId=11", ExerciseContainer.class);
        ViewGroup content = container.findViewById(android.R.id.content);
        // The wait also ends if the container finishes, in which case the item lookups below fail.
        LocalApiServer.waitFor(() -> container.isFinishing() || content.getChildCount() > 0);

        ViewGroup items = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // Each question's description and answers, and the second's analysis.
        assertEquals(5, items.getChildCount());
        assertEquals("第二题", ExerciseSubjectiveQuestionDescViewBinding.bind(items.getChildAt(2)).questionDesc.getUbb());
        List<String> texts = new ArrayList<>();
        ExerciseSolutionRouterTest.collectTexts(items.getChildAt(3), texts);
        // With no answers served, the user's answer reads "未作答".
        assertEquals(Arrays.asList("正确答案：", "你的答案：未作答"), texts);
        texts.clear();
        ExerciseSolutionRouterTest.collectTexts(items.getChildAt(4), texts);
        assertTrue(texts.toString(), texts.contains("第二题的解析"));
    }
}
