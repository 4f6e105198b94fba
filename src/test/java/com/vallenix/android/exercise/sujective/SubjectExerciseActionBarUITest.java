/*
 * Robolectric tests that open exercise 42 by its route against a local server whose sheet holds
 * one question, 7, and then drive the question bar. The server handler logs each request as method
 * and path in a shared list, which tests poll with LocalApiServer.waitFor because the screen talks
 * to the server asynchronously. One test opens the scratch sheet from the bar and checks that
 * closing it stores a sheet under a key built from the exercise id and the question id. The other
 * test opens the route through the Router, pauses the screen and waits for the answers to be
 * uploaded.
 */
package com.vallenix.android.exercise.sujective;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.exercise.ExerciseContainer;
import com.vallenix.android.gwy.question.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.Router;

import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class SubjectExerciseActionBarUITest {
    private LocalApiServer server;
    /**
     * Entries look like "PUT /android/shenlun/exercises/42/userAnswers". It is a copy-on-write
     * list, so a waitFor check can read it while the handler appends.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** The essay course's exercise 42, of one question and no materials. */
    @Before
    public void serveTheExercise() throws Exception {
        // The exercise answer has status 0 and one question id, 7. The solutions path returns
        // question 7's prompt, and every other path gets "{}".
        server = new LocalApiServer(exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(exchange.getRequestMethod() + " " + path);
            if (path.equals("/android/shenlun/exercises/42")) {
                return "{\"id\":42,\"status\":0,\"sheet\":{\"questionIds\":[7]}}";
            }
            return path.equals("/android/shenlun/universal/solutions") ? "{\"solutions\":[{\"id\":7,\"content\":\"Essay prompt\"}]}" : "{}";
        });
    }

    @After
    public void stopServer() {
        // Stopping the server after each test lets the next @Before start a fresh one.
        server.stop();
    }

    @Test
    public void scratchEntryKeepsASheetForTheQuestionShown() throws Exception {
        ExerciseContainer container = LocalApiServer.openByRoute("/shenlun/exercise/42", ExerciseContainer.class);
        ViewGroup content = container.findViewById(android.R.id.content);
        // The content view stays empty until the exercise has loaded from the server, so nothing
        // below can be found before this wait returns.
        LocalApiServer.waitFor(() -> content.getChildCount() > 0);

        ((ViewGroup) content.getChildAt(0)).getChildAt(0).findViewById(R.id.question_bar_scratch).performClick();
        // The sheet covers the page; its close button keeps it.
        ViewGroup sheet = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        // The sheet is the last child added to the content view, and its second child is taken as
        // the close button.
        View close = sheet.getChildAt(1);
        close.performClick();
        // The key joins exercise id 42 with the question shown, 7, taken from the sheet's
        // questionIds.
        assertTrue(Scratch.SHEETS.containsKey("exercise_subjective_42/shenlun_question_42_7"));
    }

    @Test
    public void leavingTheScreenSendsTheAnswersKeptSoFar() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/shenlun/exercise/42"));
        // Router.open only starts an intent from the plain activity, so the test waits for it and
        // then builds the ExerciseContainer from that intent itself.
        LocalApiServer.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        ActivityController<ExerciseContainer> screen = Robolectric.buildActivity(ExerciseContainer.class, shadowOf(from).getNextStartedActivity()).setup();
        ViewGroup content = screen.get().findViewById(android.R.id.content);
        LocalApiServer.waitFor(() -> content.getChildCount() > 0);

        // Pausing the built screen is the step that should send the answers. The request arrives
        // asynchronously, so the test waits for it in the log instead of asserting at once.
        screen.pause();
        LocalApiServer.waitFor(() -> requests.contains("PUT /android/shenlun/exercises/42/userAnswers"));
    }
}
