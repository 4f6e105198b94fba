/*
 * Drives QuestionActivity under Robolectric against a LocalApiServer that serves exam 5 of xingce.
 * The tests cover answering, resuming, running out of time, preview, the bar's buttons, another
 * device's lock and the essay routes. The handler reads the volatile fields status, timeLeft,
 * answers and locked on every request. Each test sets them before the screen asks for the data, or
 * between steps, and they are never reset, since JUnit builds a new instance per test. The posted
 * map records each POST body by its trimmed path so the tests can wait for a given request.
 */
package com.vallenix.android.gwy.mkds.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.LocalApiServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.vallenix.android.business.question.data.answer.ChoiceAnswer;
import com.vallenix.android.business.question.scratch.Scratch;
import com.vallenix.android.gwy.mkds.history.HistoryActivity;
import com.vallenix.android.business.common.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ConfirmDialog;
import unnamed.LocalApiServer;
import unnamed.Router;
import unnamed.UserManager;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {
    private LocalApiServer server;
    /** The bodies the server took, by path. */
    private final Map<String, String> posted = new ConcurrentHashMap<>();
    /**
     * Spliced unquoted into the /running JSON, so it must stay a number literal; the default 20 is
     * what the preview test waits for its status to become.
     */
    private volatile String status = "20";
    /**
     * The exam's deltaTime in milliseconds; the default 3600000 is one hour, long enough that no
     * test runs out of time unless it lowers the value.
     */
    private volatile String timeLeft = "3600000";
    /**
     * Served for every GET path the switch does not match, including the user's answers, so "[]"
     * means nothing has been answered yet.
     */
    private volatile String answers = "[]";
    /** Another device holds the exam's answering lock. */
    private volatile boolean locked;

    /** Exam 5 of xingce runs, with one chapter of two questions and no answers yet. */
    @Before
    public void serveTheExam() throws Exception {
        server = new LocalApiServer(exchange -> {
            // Only paths under exam 5 lose their prefix: "/android/xingce/jams/5/lock" becomes
            // "/lock", while "/android/xingce/jams/userAnswers/101" has no "/jams/5" and keeps its
            // full path.
            String path = exchange.getRequestURI().getPath().replace("/android/xingce/jams/5", "");
            if (exchange.getRequestMethod().equals("POST")) {
                // The body is stored before the lock check, so a refused answer is still recorded.
                posted.put(path, new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
                // Only answer posts are refused while locked; the /lock and /submit posts still
                // get "true".
                if (locked && path.contains("/userAnswers/")) {
                    // A length of -1 sends the 423 status with no response body.
                    exchange.sendResponseHeaders(423, -1);
                    throw new IOException("locked by another device");
                }
                return "true";
            }
            switch (path) {
                case "/running":
                    // With the defaults this reads status 20 and deltaTime 3600000, with
                    // dataVersion 3 and province 11.
                    return "{\"dataVersion\":3,\"jamVersion\":2,\"running\":[{\"id\":5,\"status\":" + status + ",\"deltaTime\":" + timeLeft + ",\"provinceId\":11}]}";
                case "":
                    // The duration of 7200000 ms is what the preview test reads back as 7200
                    // seconds once answering opens.
                    return "{\"id\":5,\"subject\":\"第5期\",\"duration\":7200000}";
                case "/sheet":
                    // One chapter of two questions gives four pages: the chapter's page at 0,
                    // questions 101 and 102 at 1 and 2, and the answer card at 3.
                    return "{\"id\":1,\"name\":\"行测模考\",\"chapters\":[{\"name\":\"常识判断\",\"questionCount\":2}]}";
                case "/questions":
                    return "[{\"id\":101,\"type\":1,\"content\":\"下列说法正确的是\"},{\"id\":102,\"type\":1,\"content\":\"第二题\"}]";
                default:
                    return answers;
            }
        });
        // Makes the screen's requests under /android/xingce/ reach this handler.
        server.serveEndpoint("/android/xingce/");
    }

    @After
    public void stopServer() {
        // UserManager is a shared instance, so the user signed in by the first test is cleared
        // here rather than carried into later tests.
        UserManager.getInstance().setUser(null);
        server.stop();
    }

    @Test
    public void examRouteShowsTheQuestionsAndHandsInTheChosenAnswer() throws Exception {
        User user = new User();
        user.setId(7);
        UserManager.getInstance().setUser(user);
        // Opens the screen through its legacy route, so the route's course and exam id must reach
        // the activity.
        QuestionActivity activity = LocalApiServer.openByRoute("/legacy/xingce/mkds/5/question", QuestionActivity.class);
        // The pager adapter is built only after the exam data arrives, so the test polls for it
        // instead of reading it at once.
        waitFor(() -> activity.pagerAdapter != null);
        // The chapter's page, its two questions, then the answer card.
        assertEquals(4, activity.pagerAdapter.getCount());
        // Index 1 is question 101, since index 0 is the chapter's page.
        activity.setCurrentIndex(1);
        waitFor(() -> currentFragment(activity) instanceof ChoiceFragment);
        ChoiceFragment question = (ChoiceFragment) currentFragment(activity);
        assertEquals("1/2", activity.questionIndex.getText().toString());
        assertEquals("下列说法正确的是", ((TextView) question.contentContainer.getChildAt(1)).getText().toString());

        // Option buttons count from zero, so the second button is choice 1, which the next lines
        // expect in both the posted body and the local answer.
        question.optionButtons.get(1).performClick();
        // The answer path has no "/jams/5", so it is keyed by its full path here.
        waitFor(() -> posted.containsKey("/android/xingce/jams/userAnswers/101"));
        assertTrue(posted.get("/android/xingce/jams/userAnswers/101").contains("\"choices\":[1]"));
        assertEquals(1, ((ChoiceAnswer) activity.viewModel.getAnswerHolder().get(101).answer).choices.get(0).intValue());

        // Index 3 is the answer card, which comes after both questions.
        activity.setCurrentIndex(3);
        waitFor(() -> currentFragment(activity) instanceof AnswerCardFragment);
        ((AnswerCardFragment) currentFragment(activity)).submitButton.performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
        // Submitting goes through the confirm dialog; only its positive button sends /submit,
        // after which the screen closes.
        waitFor(() -> posted.containsKey("/submit"));
        waitFor(activity::isFinishing);
    }

    /** An exam answered before opens after that answer, and ends when its time runs out. */
    @Test
    public void examResumesAfterTheLastAnswerAndEndsWhenItsTimeRunsOut() throws Exception {
        // Only 2000 ms of the exam remain, so idling the looper for two seconds reaches the end.
        timeLeft = "2000";
        // Question 101 has an answer entry and 102 only an id, so 102 counts as unanswered.
        answers = "[{\"questionId\":101,\"answer\":{\"type\":1}},{\"questionId\":102}]";
        // Opened by intent extras rather than a route; these two extras are what the routes
        // supply.
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class,
                new Intent().putExtra("tiCourse", "xingce").putExtra("mkdsId", 5)).setup().get();
        waitFor(() -> activity.pagerAdapter != null);
        // 101 holds an answer and 102 none, so the exam opens on 102's page.
        assertEquals(2, activity.getCurrentIndex());
        assertEquals("2/2", activity.questionIndex.getText().toString());

        // At the end of the time the answers are synced, the server closes the exam itself, and
        // the screen moves on to the history.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitFor(activity::isFinishing);
        assertEquals(HistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The time-out path never posts /submit.
        assertFalse(posted.containsKey("/submit"));
    }

    /** An exam still in preview opens for answers when its countdown ends; a late one says so once and closes. */
    @Test
    public void previewOpensAtTheEndOfItsCountdownAndALateExamCloses() throws Exception {
        // Status 13 with 3000 ms left starts the exam in preview with a three-second countdown.
        status = "13";
        timeLeft = "3000";
        Intent intent = new Intent().putExtra("tiCourse", "xingce").putExtra("mkdsId", 5);
        QuestionActivity preview = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        waitFor(() -> preview.pagerAdapter != null);
        // At least one of the exercise bar and the scratch button is disabled during preview.
        assertFalse(preview.exerciseBar.isEnabled() && preview.barScratch.isEnabled());
        // Four seconds passes the three-second countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        waitFor(() -> Integer.valueOf(20).equals(preview.viewModel.statusData.getValue()));
        assertTrue(preview.barScratch.isEnabled());
        // The timer restarts from the exam's 7200000 ms duration, shown as 7200 seconds.
        assertEquals(7200, preview.viewModel.getTimer().getRemainingTime().getValue().intValue());

        // The handler reads status on each request, so the second screen built with the same
        // intent sees 21.
        status = "21";
        // Counts the dialogs already shown, so the check below measures only the notice the late
        // exam raises.
        int shown = ShadowDialog.getShownDialogs().size();
        QuestionActivity late = Robolectric.buildActivity(QuestionActivity.class, intent).setup().get();
        waitFor(() -> late.pagerAdapter != null);
        // The status is handled once, so one notice shows.
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
        waitFor(late::isFinishing);
    }

    /** The bar marks the question shown, keeps a scratch sheet for it and opens the answer card. */
    @Test
    public void theBarMarksTheQuestionShownKeepsItsScratchAndOpensTheAnswerCard() throws Exception {
        // Opens with the default status 20, so the bar is usable.
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class,
                new Intent().putExtra("tiCourse", "xingce").putExtra("mkdsId", 5)).setup().get();
        waitFor(() -> activity.pagerAdapter != null);
        // Index 1 is question 101, the question that the mark and the scratch sheet apply to.
        activity.setCurrentIndex(1);

        activity.barMark.performClick();
        assertTrue(activity.barMark.isSelected() && activity.viewModel.isMarked(101));
        activity.barScratch.performClick();
        // Its close button keeps the sheet.
        activity.scratch.shown.getChildAt(1).performClick();
        // The sheet's key holds the course, exam 5 and question 101.
        assertTrue(Scratch.SHEETS.containsKey("xingce5/mkds_0_xingce_5_101"));
        activity.barAnswerCard.performClick();
        // Runs the pending fragment transaction so the answer card is attached before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof AnswerCardFragment);
    }

    /** An answer refused for another device's lock asks whether to go on; going on takes the lock and loads the server's answers. */
    @Test
    public void goingOnAfterAnotherDevicesLockTakesItWithThePendingAnswerAndLoadsTheServers() throws Exception {
        // Set before the screen opens, so the first answer post is refused with 423.
        locked = true;
        QuestionActivity activity = Robolectric.buildActivity(QuestionActivity.class,
                new Intent().putExtra("tiCourse", "xingce").putExtra("mkdsId", 5)).setup().get();
        waitFor(() -> activity.pagerAdapter != null);
        activity.setCurrentIndex(1);
        waitFor(() -> currentFragment(activity) instanceof ChoiceFragment);
        ((ChoiceFragment) currentFragment(activity)).optionButtons.get(1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.binding.titleView.getText().toString().contains("另外一台设备"));

        // Unlocks and changes the served answers before confirming, so taking the lock succeeds
        // and the reload brings 102's choice 2.
        locked = false;
        answers = "[{\"questionId\":102,\"answer\":{\"type\":1,\"choices\":[2]}}]";
        dialog.binding.positiveButton.performClick();
        waitFor(() -> activity.viewModel.getAnswerHolder().get(102) != null);
        // The /lock post carries the pending answer, so its body names question 101.
        assertTrue(posted.get("/lock").contains("101"));
    }

    /** The essay exam's routes open the same screen, for the shenlun course. */
    @Test
    public void essayExamRouteOpensTheExamScreen() {
        // A plain activity only to start routes from; the routed intents are read from its shadow.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.getInstance().open(from, "/shenlun/mkds/9/question"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("mkdsId", 0));
        assertEquals("shenlun", intent.getStringExtra("tiCourse"));

        // The essay exam's own route names the exam by its jamId.
        assertTrue(Router.getInstance().open(from, "/essay/jam/exercise?jamId=9"));
        intent = shadowOf(from).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(9, intent.getIntExtra("mkdsId", 0));
    }

    /**
     * Asks the adapter for the page at the current index and then calls finishUpdate, which
     * commits the fragment transaction that instantiateItem may start, so the returned fragment is
     * attached.
     */
    static Fragment currentFragment(QuestionActivity activity) {
        Object page = activity.pagerAdapter.instantiateItem(activity.viewPager, activity.getCurrentIndex());
        activity.pagerAdapter.finishUpdate(activity.viewPager);
        return (Fragment) page;
    }
}
