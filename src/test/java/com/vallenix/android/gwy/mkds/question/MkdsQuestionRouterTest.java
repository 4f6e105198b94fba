/*
 * End-to-end Robolectric tests of exam routes opened in ObjectiveExerciseContainer, run against a
 * LocalApiServer from SolutionActivityTest.serveExam5 that logs each request as "METHOD path".
 * Before each test a default server offers exam 5 at status 20 with two fill-in questions of type
 * 89. Tests that need other data stop that server and start their own, and the shared field lets
 * the after-hook stop whichever one is current. open waits until the pager is up or the screen has
 * closed, and confirmUnfinished taps the answer card's submit and accepts the prompt. The tests
 * check the pages, the request order, the dialogs, the countdown and the stored choices.
 */
package com.vallenix.android.gwy.mkds.question;

import static com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouterTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseContainer;
import com.vallenix.android.gwy.mkds.solution.SolutionActivityTest;
import com.vallenix.android.gwy.question.R;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.vallenix.android.question.common.view.OptionPanel;
import com.vallenix.android.ubb.UbbView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import unnamed.ConfirmDialog;
import unnamed.LocalApiServer;

@RunWith(RobolectricTestRunner.class)
public class MkdsQuestionRouterTest {
    /**
     * Reassigned by several tests, so the after-hook stops the last server started.
     */
    private LocalApiServer server;
    /**
     * Copy-on-write because server threads append while the test thread reads.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();

    /** Exam 5 of xingce is running in province 11: two questions, none answered yet. */
    @Before
    public void serveTheExam() throws Exception {
        // Status 20, the exercise JSON listing question ids 101 and 102, "[]", and the two
        // question bodies.
        server = SolutionActivityTest.serveExam5(20, "{\"id\":1,\"name\":\"行测模考\",\"type\":1,\"questionIds\":[101,102]}", "[]",
                "[{\"id\":101,\"type\":89,\"content\":\"[p]1+1=[input][/input][/p]\"},"
                        + "{\"id\":102,\"type\":89,\"content\":\"[p]2+2=[input][/input][/p]\"}]", requests);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void questionRouteLoadsTheExamShowsItsFirstQuestionAndHandsItInToTheExam() throws Exception {
        ObjectiveExerciseContainer container = open("/xingce/mkds/5/question");
        ViewGroup content = container.findViewById(android.R.id.content);
        // The running exam, not answered yet, starts with no answers on the server.
        LocalApiServer.waitFor(() -> requests.contains("PUT /android/xingce/jams/5/userAnswers"));

        // Two question pages, then the answer card; the first page shows the first question.
        ViewPager2 pager = find(content, ViewPager2.class);
        // Two question pages plus the answer card page.
        assertEquals(3, pager.getAdapter().getItemCount());
        // The first page renders question 101's UBB content.
        assertEquals("[p]1+1=[input][/input][/p]", find(pager.getChildAt(0), UbbView.class).getUbb());

        // The answer card's submit asks first while questions are unanswered, then sends the answers
        // to the exam and hands it in.
        pager.setCurrentItem(2, false);
        // Lets the page switch finish so the answer card's view exists.
        ShadowLooper.idleMainLooper();
        // Question 101 and 102 are blank, so submit first shows the unfinished prompt.
        ConfirmDialog prompt = confirmUnfinished(pager);
        assertEquals("你还有题目未完成，确定交卷吗？", prompt.binding.messageView.getText().toString());
        // After the hand-in a different ConfirmDialog appears. Waiting for it guarantees that both
        // requests have been logged.
        LocalApiServer.waitFor(() -> ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        // The answers are PUT before the submit POST, in that order, as the last two requests.
        assertEquals(Arrays.asList("PUT /android/xingce/jams/5/userAnswers", "POST /android/xingce/jams/5/submit"),
                requests.subList(requests.size() - 2, requests.size()));
    }

    @Test
    public void scoreEstimateRouteHandsTheForecastInAndClosesWithoutAReport() throws Exception {
        // The score-estimate route runs on the same exam 5 data.
        ObjectiveExerciseContainer container = open("/xingce/gufen/5/exercise");
        ViewPager2 pager = find(container.findViewById(android.R.id.content), ViewPager2.class);
        assertEquals(3, pager.getAdapter().getItemCount());

        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        ConfirmDialog prompt = confirmUnfinished(pager);
        LocalApiServer.waitFor(() -> ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        // Hand-in ends with the submit POST as the latest request.
        assertEquals("POST /android/xingce/jams/5/submit", requests.get(requests.size() - 1));
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
        // Confirming the final dialog closes the screen.
        LocalApiServer.waitFor(container::isFinishing);
        // No activity is started on close, so no report screen opens.
        assertNull(shadowOf(container).getNextStartedActivity());
    }

    /** The exam bar's download asks for the PDF of the province's paper, in the running data version. */
    @Test
    public void examBarDownloadsThePdfOfTheProvincesPaper() throws Exception {
        // Collects every URI the extra handler receives.
        List<String> pdfs = new CopyOnWriteArrayList<>();
        // The default server is stopped before a replacement is started.
        server.stop();
        // This variant takes a handler that answers the remaining requests with "{}" and lets the
        // test see them.
        server = SolutionActivityTest.serveExam5(20, "{\"id\":1,\"name\":\"行测模考\",\"type\":1,\"questionIds\":[101]}", "[]",
                "[{\"id\":101,\"type\":89,\"content\":\"[p]1+1=[input][/input][/p]\"}]", requests, exchange -> {
                    pdfs.add(exchange.getRequestURI().toString());
                    return "{}";
                });
        ObjectiveExerciseContainer container = open("/xingce/mkds/5/question");

        find(container.findViewById(android.R.id.content), ExerciseBar.class).findViewById(R.id.question_bar_download).performClick();
        // The sheetId in the URL is the running province, 11.
        LocalApiServer.waitFor(() -> pdfs.contains("/android/xingce/exercises/5/pdf?sheetId=11&version=3"));
    }

    /** The exam bar counts the exam's time left down, and when it runs out the exam is handed in without asking. */
    @Test
    public void examBarShowsTheTimeLeftAndHandsTheExamInWhenItRunsOut() throws Exception {
        server.stop();
        // Started with an extra 2000 argument, after which the bar is expected to show 00:02.
        server = SolutionActivityTest.serveExam5(20, 2000, "{\"id\":1,\"name\":\"行测模考\",\"type\":1,\"questionIds\":[101]}", "[]",
                "[{\"id\":101,\"type\":89,\"content\":\"[p]1+1=[input][/input][/p]\"}]", requests, exchange -> "{}");
        ExerciseBar bar = find(open("/xingce/mkds/5/question").findViewById(android.R.id.content), ExerciseBar.class);
        LocalApiServer.waitFor(() -> "00:02".equals(bar.timeView.getText().toString()));
        // Nothing is handed in while time remains.
        assertFalse(requests.contains("POST /android/xingce/jams/5/submit"));

        // A second at a time: each tick posts the next one a second after it runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the second tick the bar reads 00:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:00", bar.timeView.getText().toString());
        // Time running out hands in without the unfinished prompt, leading straight to the closing
        // dialog; the submit POST is the latest request.
        LocalApiServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        assertEquals("POST /android/xingce/jams/5/submit", requests.get(requests.size() - 1));
    }

    @Test
    public void anExamThatHasEndedSaysSoAndClosesOnConfirm() throws Exception {
        server.stop();
        // Status 22 instead of 20, with everything else unchanged.
        server = SolutionActivityTest.serveExam5(22, "{\"id\":1,\"name\":\"行测模考\",\"type\":1,\"questionIds\":[101]}", "[]",
                "[{\"id\":101,\"type\":89,\"content\":\"[p]1+1=[input][/input][/p]\"}]", requests);
        ObjectiveExerciseContainer container = open("/xingce/mkds/5/question");

        LocalApiServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
        // Confirming closes the screen right away, with no waiting needed.
        assertTrue(container.isFinishing());
    }

    @Test
    public void aHandInRefusedForAnotherDevicesLockAsksWhetherToGoOnAnswering() throws Exception {
        server.stop();
        server = SolutionActivityTest.serveExam5(20, "{\"id\":1,\"name\":\"行测模考\",\"type\":1,\"questionIds\":[101]}", "[]",
                "[{\"id\":101,\"type\":89,\"content\":\"[p]1+1=[input][/input][/p]\"}]", requests, exchange -> {
                    // The submit path gets a 423 status with -1 as length, meaning no body
                    // follows; the handler then throws.
                    if (exchange.getRequestURI().getPath().endsWith("/submit")) {
                        exchange.sendResponseHeaders(423, -1);
                        throw new IOException("locked by another device");
                    }
                    return "{}";
                });
        ViewPager2 pager = find(open("/xingce/mkds/5/question").findViewById(android.R.id.content), ViewPager2.class);
        // With one question, page 1 is already the answer card.
        pager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();

        confirmUnfinished(pager);
        // The refusal is shown as a ConfirmDialog whose title mentions another device.
        LocalApiServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog
                && ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.titleView.getText().toString().contains("另外一台设备"));
    }

    /** A plain single choice (type 1) shows its options, and a tap keeps the answer in the exam's answers. */
    @Test
    public void aPlainChoicePageShowsItsOptionsAndKeepsTheChosenOne() throws Exception {
        server.stop();
        server = SolutionActivityTest.serveExam5(20, "{\"id\":1,\"name\":\"行测模考\",\"type\":1,\"questionIds\":[101]}", "[]",
                "[{\"id\":101,\"type\":1,\"content\":\"哪一项正确？\"}]", requests);
        ObjectiveExerciseContainer container = open("/xingce/mkds/5/question");

        OptionPanel options = find(container.findViewById(android.R.id.content), OptionPanel.class);
        // Four option buttons labelled A to D.
        assertEquals(Arrays.asList("A", "B", "C", "D"), options.getOptionButtons().stream()
                .map(button -> button.getText().toString()).collect(Collectors.toList()));
        // Tapping the second button, B, is stored as choice 1, so choices count from 0.
        options.getOptionButtons().get(1).performClick();
        ChoiceAnswer answer = (ChoiceAnswer) container.getExerciseViewModel().getAnswerHolder().get(101).getAnswer();
        assertEquals(Arrays.asList(1), answer.getChoices());
    }

    /** Taps the answer card's submit and, asked about the unanswered questions, hands in. */
    private static ConfirmDialog confirmUnfinished(ViewPager2 pager) {
        // The submit button is looked up inside the pager, where the answer card page holds it.
        pager.findViewById(R.id.submit_button).performClick();
        // Idling shows the prompt so it can be fetched as the latest dialog.
        ShadowLooper.idleMainLooper();
        ConfirmDialog prompt = (ConfirmDialog) ShadowDialog.getLatestDialog();
        prompt.binding.positiveButton.performClick();
        // The prompt is returned so callers can wait for a dialog other than this one.
        return prompt;
    }

    private static ObjectiveExerciseContainer open(String route) throws Exception {
        ObjectiveExerciseContainer container = LocalApiServer.openByRoute(route, ObjectiveExerciseContainer.class);
        ViewGroup content = container.findViewById(android.R.id.content);
        // Either outcome ends the wait: an ended exam closes the screen, while a running one shows
        // its pager. The idle that follows settles pending main-thread work before the test
        // inspects views.
        LocalApiServer.waitFor(() -> container.isFinishing() || find(content, ViewPager2.class) != null);
        ShadowLooper.idleMainLooper();
        return container;
    }
}
