/*
 * Tests the answer sync queue with a subclass whose upload records question ids or, while a flag
 * is set, returns an HTTP 500. Answers added while paused are neither sent nor dropped. A resume
 * against the failing server keeps both answers pending and reports a failed state. A flush once
 * the server works sends them in order and empties the queue.
 */
package com.vallenix.android.question.common.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.vallenix.android.business.question.data.UserAnswer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class AnswerSyncTest {

    @After
    public void tearDown() {
        // Undoes the IO scheduler override so other tests run on the real scheduler.
        RxJavaPlugins.reset();
    }

    @Test
    public void answersWaitWhilePausedAndStayPendingUntilTheServerTakesThem() {
        // IO work runs on the calling thread, so uploads happen inside resume and flush and the
        // assertions see their results at once.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        List<Long> sent = new ArrayList<>();
        // A one-element array, so the anonymous subclass can read a flag that the test keeps
        // changing.
        boolean[] serverDown = {false};
        AnswerSync sync = new AnswerSync("gwy", 1) {
            @Override
            public Observable<Response<Void>> uploadAnswer(String type, long questionId, RequestBody body) {
                if (serverDown[0]) {
                    return Observable.just(Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "")));
                }
                sent.add(questionId);
                return Observable.just(Response.success(null));
            }
        };
        sync.pause();
        sync.add(answer(1));
        sync.add(answer(2));
        assertTrue(sent.isEmpty());
        assertEquals(2, sync.getPendingAnswers().size());

        serverDown[0] = true;
        sync.resume();
        assertEquals(2, sync.getPendingAnswers().size());
        // Runs the main looper's queued tasks before the sync state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sync.getSyncState().getValue().isFailed());

        serverDown[0] = false;
        sync.flush();
        assertEquals(List.of(1L, 2L), sent);
        assertTrue(sync.getPendingAnswers().isEmpty());
    }

    private static UserAnswer answer(long questionId) {
        UserAnswer answer = new UserAnswer();
        answer.setQuestionId(questionId);
        return answer;
    }
}
