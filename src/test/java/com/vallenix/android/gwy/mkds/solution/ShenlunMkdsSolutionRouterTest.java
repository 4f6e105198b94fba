/*
 * Serves graded essay exam 5 and opens its analysis by route in an ExerciseContainer. The test
 * then checks the three items: a button, the question with the type from its analysis, and the
 * "我的作答" section with its score. The handler strips the jams prefix so that every exam path can be
 * matched by a short key, and it answers any other path with an empty array.
 */
package com.vallenix.android.gwy.mkds.solution;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveQuestionDescViewBinding;
import com.vallenix.android.question.common.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class ShenlunMkdsSolutionRouterTest {

    LocalApiServer server;

    /** Essay mock exam 5, graded: one question, with its analysis in the report. */
    @Before
    public void serveTheGradedExam() throws Exception {
        server = new LocalApiServer(exchange -> {
            // "/android/shenlun/jams/5/report" becomes "/5/report", and the bare exam path becomes
            // "/5".
            switch (exchange.getRequestURI().getPath().replace("/android/shenlun/jams", "")) {
                case "/globalVersion":
                    return "{\"dataVersion\":3,\"jamVersion\":2}";
                case "/5":
                    // The exam and its report are wrapped by LocalApiServer.data, while the
                    // version and solution replies are sent as written.
                    return LocalApiServer.data("{\"id\":5,\"subject\":\"Exam 5\"}");
                case "/5/solutions":
                    return "{\"solutions\":[{\"id\":101,\"content\":\"Essay prompt\"}]}";
                case "/5/report":
                    // Question 101's analysis gives the type "Summary" and a score of 18 out of a
                    // preset 25, the values the test reads back.
                    return LocalApiServer.data("{\"analyses\":[{\"questionId\":101,\"type\":\"Summary\",\"score\":18,\"dPresetScore\":25}]}");
                default:
                    return "[]";
            }
        });
        // Makes the screen's requests under /android/shenlun/ reach this handler.
        server.serveEndpoint("/android/shenlun/");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void gradedEssayExamShowsItsQuestionWithItsAnalysisByRoute() throws Exception {
        // The essay analysis route names the exam by its jamId.
        ExerciseContainer container = LocalApiServer.openByRoute("/shenlun/analysis/mkds?jamId=5", ExerciseContainer.class);
        ViewGroup content = container.findViewById(android.R.id.content);
        LocalApiServer.waitFor(() -> container.isFinishing() || content.getChildCount() > 0);

        ViewGroup items = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(3, items.getChildCount());
        // Compares the exact class, so a subclass of Button would fail.
        assertEquals(Button.class, items.getChildAt(0).getClass());
        ExerciseSubjectiveQuestionDescViewBinding question = ExerciseSubjectiveQuestionDescViewBinding.bind(items.getChildAt(1));
        assertEquals("Essay prompt", question.questionDesc.getUbb());
        assertEquals("Summary", question.questionType.getText().toString());
        TextView myAnswer = items.getChildAt(2).findViewById(R.id.solution_section_title);
        assertEquals("我的作答", myAnswer.getText().toString());
        ViewGroup answer = items.getChildAt(2).findViewById(R.id.solution_section_content);
        TextView score = (TextView) ((ViewGroup) answer.getChildAt(0)).getChildAt(0);
        // The integer scores 18 and 25 are shown as decimals, "18.0/25.0".
        assertEquals("得分：18.0/25.0", score.getText().toString());
    }
}
