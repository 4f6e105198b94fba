/*
 * Drives the question screen end to end under Robolectric, with an in-memory QuestionApi in place
 * of the network. setUp makes RxJava's io scheduler a trampoline, builds question 7 and registers
 * the Server in RetrofitManager's api cache, so routing, loading, submitting and finishing all run
 * in the test. Each test opens the screen by route through open, which idles the main looper so
 * the loaded question is bound before any assertion. The Server keeps the last submit request, and
 * the tests read it back to see what the screen sent. tearDown resets the RxJava plugins so the
 * trampoline does not reach other test classes.
 */
package com.vallenix.android.snquestion.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.snquestion.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import unnamed.ConfirmDialog;
import unnamed.LocalApiServer;
import unnamed.RetrofitManager;
import unnamed.UrlConfig;

@RunWith(RobolectricTestRunner.class)
public class SNQuestionActivityTest {

    /** The life skill server, in place of the network: it serves one question and keeps what is submitted. */
    static class Server implements QuestionApi {
        /**
         * The one question served; tests change its fields before open to choose what the screen
         * shows, and getExerciseDetail answers only for its id.
         */
        SNQuestion question;
        /**
         * Stays null until submitExercise is called, which is what emptyAnswerIsNotSubmitted
         * checks.
         */
        QuestionApi.SubmitRequest submitted;

        @Override
        public Observable<BaseRsp<List<OssUploader>>> getUploadUrls(long userExerciseId, int uploadCount) {
            // Answers with an empty list, so no upload targets are handed out.
            return Observable.just(ok(Collections.emptyList()));
        }

        @Override
        public Observable<BaseRsp<SNQuestion>> getExerciseDetail(long exerciseId) {
            // Any other id fails with an error; open(8) against question 7 takes this branch, and
            // unknownQuestionClosesTheScreen expects the screen to finish.
            return exerciseId == question.id ? Observable.just(ok(question)) : Observable.error(new RuntimeException("404"));
        }

        @Override
        public Observable<BaseRsp<Boolean>> submitExercise(SubmitRequest request) {
            // Only the latest request is kept; a second submit would overwrite the first.
            submitted = request;
            return Observable.just(ok(true));
        }

        /**
         * Wraps data in a BaseRsp with code 1, the code every fake answer in this file uses.
         */
        static <T> BaseRsp<T> ok(T data) {
            BaseRsp<T> rsp = new BaseRsp<>();
            rsp.setCode(1);
            rsp.setData(data);
            return rsp;
        }
    }

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh Server with
     * submitted null.
     */
    final Server server = new Server();

    @Before
    public void setUp() {
        // The trampoline runs io work at once on the calling thread, so a request completes within
        // the click or looper idle that started it and no test has to poll.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        server.question = new SNQuestion();
        server.question.id = 7;
        server.question.sheet = new SNQuestion.Sheet();
        server.question.sheet.title = "Describe your day";
        server.question.sheet.brief = "<p>In a few lines</p>";
        // Registered under the base URL, a bar and the interface's class name; the key must match
        // the one used to look up QuestionApi, or the Server would not be found.
        RetrofitManager.getDefault().apiCache.put(UrlConfig.getBaseUrl() + "|" + QuestionApi.class.getName(), server);
    }

    @After
    public void tearDown() {
        // Undoes the io scheduler handler set in setUp.
        RxJavaPlugins.reset();
    }

    private SNQuestionActivity open(long exerciseId) throws Exception {
        // The exercise id is the last segment of the route path.
        SNQuestionActivity activity = LocalApiServer.openByRoute("/sn/exercise/" + exerciseId, SNQuestionActivity.class);
        // Runs the main-thread work posted during start-up, so the loaded question is on screen
        // when open returns.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void routeShowsTheQuestionAndSubmitsTheTypedAnswer() throws Exception {
        SNQuestionActivity activity = open(7);
        // The sheet title set in setUp shows in the question view.
        assertEquals("Describe your day", ((TextView) activity.findViewById(R.id.question)).getText().toString());

        ((EditText) activity.findViewById(R.id.input)).setText("I read a book");
        // The submit click only opens a confirmation dialog; the answer is sent after its positive
        // button is clicked.
        activity.findViewById(R.id.submit).performClick();
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
        // Delivers the submit response, after which the screen is expected to set RESULT_OK and
        // finish.
        shadowOf(Looper.getMainLooper()).idle();

        // userExerciseId carries the route's exercise id, 7, and text carries what was typed.
        assertEquals(7, server.submitted.userExerciseId);
        assertEquals("I read a book", server.submitted.text);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishedQuestionShowsTheAnswerAndTheTeachersComment() throws Exception {
        // These fields describe a handed-in answer with a remark; the screen must then show the
        // answer in the input and the remark text, and hide the waiting text and the teacher row.
        server.question.answerStatus = 2;
        server.question.text = "I read a book";
        server.question.sheet.needComment = true;
        server.question.comment = new SNQuestion.Comment();
        server.question.comment.commentStatus = 1;
        server.question.comment.text = "Well told";

        SNQuestionActivity activity = open(7);

        assertEquals("I read a book", ((TextView) activity.findViewById(R.id.input)).getText().toString());
        assertEquals("Well told", ((TextView) activity.findViewById(R.id.remark)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.waiting_remark_text).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.remark_teacher).getVisibility());
    }

    @Test
    public void emptyAnswerIsNotSubmitted() throws Exception {
        SNQuestionActivity activity = open(7);
        // Nothing is typed, so the click must neither reach the server nor finish the screen.
        activity.findViewById(R.id.submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.submitted);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unknownQuestionClosesTheScreen() throws Exception {
        // Id 8 is not the served question, so the detail call errors.
        assertTrue(open(8).isFinishing());
    }
}
