/*
 * Drives QuestionTimeLimitControlUI on its own, with a bare host activity, an in-memory answer
 * store whose sync always fails with 409, and a plain pager with one blank page per question.
 * Robolectric's paused main looper stands in for time: each idleFor moves the clock forward, and
 * the test checks the state after each step. It goes from the start dialog, through the bar's
 * countdown and the move on when a question's time runs out, to the hand-in after the last
 * question. The callbacks write into one-element arrays, so the lambdas can record what they were
 * called with.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.view.ExerciseBar;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ConfirmDialog;
import unnamed.ControlFloatButtonUI;
import unnamed.CountdownTimer;
import unnamed.IndexLocator;
import unnamed.SolutionsState;
import unnamed.UserAnswerState;
import unnamed.ViewPagerSynchronizer;

@RunWith(RobolectricTestRunner.class)
public class QuestionTimeLimitControlUITest {

    /**
     * Only a BaseActivity is needed, for its dialog manager and as the control's activity.
     */
    public static class Host extends BaseActivity {
    }

    @Test
    public void aQuestionOutOfTimeMovesOnAndTheLastOneHandsInTheSetWhichA409CountsAsDone() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Sheet sheet = new Sheet();
        // Each question gets 10 000 ms, as the 00:07 check below bears out.
        sheet.time = 10_000;
        List<Long> questionIds = Arrays.asList(1L, 2L);
        Map<Long, UserAnswer> answers = new HashMap<>();
        // Answers live in the map. Each LiveData call wraps the current answer in a new
        // MutableLiveData, so later saves are not seen through an earlier one.
        UserAnswerState state = new UserAnswerState() {
            public UserAnswer getAnswer(long questionId) {
                return answers.get(questionId);
            }

            public LiveData<UserAnswer> getAnswerLiveData(long questionId) {
                return new MutableLiveData<>(answers.get(questionId));
            }

            public void saveAnswer(long questionId, UserAnswer userAnswer, boolean sync) {
                answers.put(questionId, userAnswer);
            }

            public void syncAnswers(BaseRspObserver<Boolean> observer) {
                // Sync always fails with code 409; the test expects the hand-in to count as done
                // anyway.
                observer.onFailed(409, null);
            }
        };
        boolean[] reported = {false};
        int[] result = {0};
        ViewPagerSynchronizer position = new ViewPagerSynchronizer();
        // The report callback flags reported and the result callback keeps the code, and both are
        // read at the end.
        QuestionTimeLimitControlUI controlUI = new QuestionTimeLimitControlUI(sheet, questionIds, new CountdownTimer(), state, new SolutionsState(null), position,
                host, host.getDialogManager(), activity -> reported[0] = true, (code, value) -> result[0] = code,
                new IndexLocator(questionIds, state), new ControlFloatButtonUI(host));

        ViewPager2 pager = new ViewPager2(host);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                // ViewPager2 rejects pages that do not fill it, so each page uses MATCH_PARENT.
                page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return questionIds.size();
            }
        });
        // The pager must be in the window so its pages lay out and it can change page.
        host.setContentView(pager);
        ExerciseBar bar = new ExerciseBar(host);
        controlUI.bindViews(bar, pager);
        // Start on the first question.
        position.setCurrentPage(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The first question's count waits for the user to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // 20 s passed without moving, because nothing counts until the dialog's positive button is
        // clicked on the next line.
        assertEquals(0, position.getCurrentPage());
        ((ConfirmDialog) ShadowDialog.getLatestDialog()).binding.positiveButton.performClick();
        // The bar counts the question's 10 s down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // 10 s less the 3 s idled leaves 00:07.
        assertEquals("00:07", bar.timeView.getText().toString());

        // 8 more seconds make 11 since the start, past the 10 s, so the pager is on the second
        // question and nothing is handed in yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(1, position.getCurrentPage());
        assertFalse(reported[0]);

        // 11 seconds cover the second question's full 10 s, and since it is the last one, the set
        // is handed in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(reported[0]);
        // The result is still RESULT_OK despite the 409 from syncAnswers.
        assertEquals(Activity.RESULT_OK, result[0]);
    }
}
