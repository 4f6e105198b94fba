/*
 * Tests the mock exam solution screen against exam 5. The serveExam5 overloads, which the report
 * and router tests also use, each fill in one default and pass on to the last overload, which
 * builds the server. That server answers the running, sheet, user-answer and solution paths and
 * hands every other path to a Replier. The tests cover the pages and the answer card, a saved
 * position past the end, and the errors-only mode with no wrong answers. The errors-only test
 * replaces the server from @Before, and the stopServer method stops whichever server the field
 * holds at the end.
 */
package com.vallenix.android.gwy.mkds.solution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.LocalApiServer.waitFor;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.gwy.question.common.BaseSolutionFragment;
import com.vallenix.android.question.common.answercard.SolutionAnswerCardFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.LocalApiServer;
import unnamed.RemoteConfig;

@RunWith(RobolectricTestRunner.class)
public class SolutionActivityTest {
    private LocalApiServer server;

    /** Exam 5 of xingce is over: two questions, the first answered wrong, the second not at all. */
    @Before
    public void serveTheExam() throws Exception {
        // Question 101 is answered 1 against the correct choice 0, so it is wrong, while 102 has
        // no answer.
        server = serveExam5(30, "{\"id\":1,\"name\":\"行测模考\",\"chapters\":[{\"name\":\"常识判断\",\"questionCount\":2}]}",
                "[{\"questionId\":101,\"answer\":{\"type\":1,\"choices\":[1]}}]",
                "[{\"id\":101,\"type\":1,\"content\":\"下列说法正确的是\",\"correctAnswer\":{\"type\":1,\"choices\":[0]}},"
                        + "{\"id\":102,\"type\":1,\"content\":\"第二题\",\"correctAnswer\":{\"type\":1,\"choices\":[2]}}]");
    }

    /**
     * Serves exam 5 of xingce, in province 11 and the given status (and its score estimate alike), with its sheet, the user's
     * answers and its solutions, on the course's API host.
     */
    public static LocalApiServer serveExam5(int status, String sheet, String userAnswers, String solutions) throws IOException {
        // Defaults to a fresh request list that the caller never sees.
        return serveExam5(status, sheet, userAnswers, solutions, new ArrayList<>());
    }

    /** The same, adding each request's method and path to requests. */
    public static LocalApiServer serveExam5(int status, String sheet, String userAnswers, String solutions, List<String> requests) throws IOException {
        // Unmatched paths get "{}".
        return serveExam5(status, sheet, userAnswers, solutions, requests, exchange -> "{}");
    }

    /** The same, the other requests answered by others. */
    public static LocalApiServer serveExam5(int status, String sheet, String userAnswers, String solutions, List<String> requests,
                                            LocalApiServer.Replier others) throws IOException {
        // Defaults to 5400000 ms of the exam left, which is an hour and a half.
        return serveExam5(status, 5400000, sheet, userAnswers, solutions, requests, others);
    }

    /** The same, with timeLeft milliseconds of the exam left. */
    public static LocalApiServer serveExam5(int status, int timeLeft, String sheet, String userAnswers, String solutions, List<String> requests,
                                            LocalApiServer.Replier others) throws IOException {
        LocalApiServer server = new LocalApiServer(exchange -> {
            // Every request is recorded before dispatch, including those passed on to others.
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            switch (exchange.getRequestURI().getPath().replace("/android/xingce/jams/5", "")) {
                case "/running":
                    String jam = "{\"id\":5,\"status\":" + status + ",\"deltaTime\":" + timeLeft + ",\"provinceId\":11}";
                    // The same jam object fills both running and forecastRunning, so the given
                    // status also applies to the forecast data.
                    return "{\"dataVersion\":3,\"jamVersion\":2,\"running\":[" + jam + "],\"forecastDataVersion\":4,\"forecastRunning\":[" + jam + "]}";
                case "/sheet":
                    return sheet;
                case "/userAnswers":
                    return userAnswers;
                case "/solutions":
                    // Wraps the given solutions array in an object that carries the exam's name.
                    return "{\"name\":\"行测模考\",\"solutions\":" + solutions + "}";
                default:
                    return others.reply(exchange);
            }
        });
        server.serveEndpoint("/android/xingce/");
        return server;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void solutionRouteShowsEachQuestionWithItsAnswersAndTheAnswerCard() throws Exception {
        SolutionActivity activity = LocalApiServer.openByRoute("/legacy/xingce/mkds/5/solution", SolutionActivity.class);
        waitFor(() -> activity.viewPager.getAdapter() != null);
        // Two pages, one for each question; unlike the answering screen there is no chapter page.
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        BaseSolutionFragment page = (BaseSolutionFragment) currentPage(activity);
        assertEquals("下列说法正确的是", ((TextView) page.contentContainer.getChildAt(0)).getText().toString());
        assertTrue(((TextView) page.contentContainer.getChildAt(1)).getText().toString().startsWith("正确答案："));
        assertEquals("1/2", activity.questionIndex.getText().toString());

        activity.answerCardView.performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof SolutionAnswerCardFragment);
        SolutionAnswerCardFragment card = (SolutionAnswerCardFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        RecyclerView cells = card.binding.answerCardRecycler;
        // The RecyclerView is measured and laid out by hand so that it creates view holders;
        // without this findViewHolderForAdapterPosition returns null.
        cells.measure(0, 0);
        cells.layout(0, 0, 1000, 1000);
        assertEquals(2, cells.getAdapter().getItemCount());
        // Clicking the cell at position 1 moves the pager to index 1 and the counter to "2/2".
        cells.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(1, activity.getCurrentIndex());
        assertEquals("2/2", activity.questionIndex.getText().toString());
    }

    /** A position saved past the end of the list opens the last page instead. */
    @Test
    public void aSavedPositionPastTheEndOpensTheLastPage() throws Exception {
        // Here the exam id is passed as a long, 5L.
        Intent intent = new Intent().putExtra("tiCourse", "xingce").putExtra("mkdsId", 5L);
        // A bare instance, given the same course and exam id the screen will use, only so that
        // buildLastIndexKey produces the key the screen reads.
        SolutionActivity keyOwner = new SolutionActivity();
        keyOwner.tiCourse = "xingce";
        keyOwner.mkdsId = 5;
        // A saved index of 30 is far past the two pages, so the screen opens the last index, 1.
        RemoteConfig.put("gwy.mkds", keyOwner.buildLastIndexKey(), 30);
        SolutionActivity activity = Robolectric.buildActivity(SolutionActivity.class, intent).setup().get();
        waitFor(() -> activity.viewPager.getAdapter() != null);
        assertEquals(1, activity.getCurrentIndex());
        assertEquals("2/2", activity.questionIndex.getText().toString());
    }

    /** Asked for the wrong answers only, an exam with none (the first answered right) says so and shows no page. */
    @Test
    public void errorsOnlyWithNoWrongAnswerShowsNoPage() throws Exception {
        server.stop();
        // Now 101 is answered 0, which matches its correct choice, and 102 has neither an answer
        // nor a correct answer; the test expects this exam to have no wrong answers.
        server = serveExam5(30, "{\"id\":1,\"name\":\"行测模考\",\"chapters\":[{\"name\":\"常识判断\",\"questionCount\":2}]}",
                "[{\"questionId\":101,\"answer\":{\"type\":1,\"choices\":[0]}}]",
                "[{\"id\":101,\"type\":1,\"correctAnswer\":{\"type\":1,\"choices\":[0]}},{\"id\":102,\"type\":1}]");
        Intent intent = new Intent().putExtra("tiCourse", "xingce").putExtra("mkdsId", 5L).putExtra("onlyError", true);
        SolutionActivity activity = Robolectric.buildActivity(SolutionActivity.class, intent).setup().get();
        // Waits for both the helper and the toast, since they appear asynchronously after loading.
        waitFor(() -> activity.quickAskHelper != null && ShadowToast.getLatestToast() != null);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("暂无错题", toast.getText().toString());
        // With nothing to show, the pager never gets an adapter.
        assertNull(activity.viewPager.getAdapter());
    }

    /**
     * Same as currentFragment in QuestionActivityTest: finishUpdate commits whatever
     * instantiateItem started.
     */
    static Object currentPage(SolutionActivity activity) {
        Object page = activity.viewPager.getAdapter().instantiateItem(activity.viewPager, activity.getCurrentIndex());
        activity.viewPager.getAdapter().finishUpdate(activity.viewPager);
        return page;
    }
}
