package com.vallenix.android.exercise.sujective;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.gwy.question.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class SubjectExerciseActionBarUITest {
    private LocalApiServer server;

    /** The essay course's exercise 42, of one question and no materials. */
    @Before
    public void serveTheExercise() throws Exception {
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            if (path.equals("/android/shenlun/exercises/42")) {
                return "{\"id\":42,\"status\":0,\"sheet\":{\"questionIds\":[7]}}";
            }
            return path.equals("/android/shenlun/universal/solutions") ? "{\"solutions\":[{\"id\":7,\"content\":\"Essay prompt\"}]}" : "{}";
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void scratchEntryKeepsASheetForTheQuestionShown() throws Exception {
        ExerciseContainer container = LocalApiServer.openByRoute("/shenlun/exercise/42", ExerciseContainer.class);
        ViewGroup content = container.findViewById(android.R.id.content);
        LocalApiServer.waitFor(() -> content.getChildCount() > 0);

        ((ViewGroup) content.getChildAt(0)).getChildAt(0).findViewById(R.id.question_bar_scratch).performClick();
        // The sheet covers the page; its close button keeps it.
        ViewGroup sheet = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        View close = sheet.getChildAt(1);
        close.performClick();
        assertTrue(Scratch.SHEETS.containsKey("exercise_subjective_42/shenlun_question_42_7"));
    }
}
