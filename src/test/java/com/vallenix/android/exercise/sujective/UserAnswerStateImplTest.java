/*
 * Tests UserAnswerStateImpl over an in-memory AnswerStore, a clock lambda that yields 1700 ms on
 * each read, and an error callback that ignores its arguments. Two saves of one answer check that
 * time is added in whole seconds with the leftover milliseconds carried into the next save. They
 * also check that only a save with sync set uploads, and that getAnswer returns the very object
 * that was saved.
 */
package com.vallenix.android.exercise.sujective;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnswerStore;

@RunWith(RobolectricTestRunner.class)
public class UserAnswerStateImplTest {

    /**
     * Keeps answers in a map keyed by question id and counts calls to upload. Both putAnswer
     * overloads ignore the sync flag, and sync and submit do nothing.
     */
    static class MemoryStore implements AnswerStore {
        final Map<Long, UserAnswer> answers = new HashMap<>();
        int uploads;

        public UserAnswer getAnswer(long questionId) {
            return answers.get(questionId);
        }

        public void putAnswer(long questionId, UserAnswer userAnswer) {
            answers.put(questionId, userAnswer);
        }

        public void putAnswer(long questionId, UserAnswer userAnswer, boolean sync) {
            answers.put(questionId, userAnswer);
        }

        public void save(UserAnswer userAnswer) {
            answers.put(userAnswer.getQuestionId(), userAnswer);
        }

        public void sync(BaseRspObserver<Boolean> observer) {
        }

        public void upload(BaseRspObserver<Boolean> observer) {
            uploads++;
        }

        public void submit(BaseRspObserver<Boolean> observer) {
        }
    }

    @Test
    public void savingAddsWholeSecondsAndCarriesTheRest() {
        MemoryStore store = new MemoryStore();
        // The clock lambda reads elapsed[0] and then elapsed[1]. A third read in two saves would
        // throw ArrayIndexOutOfBoundsException, so the test also pins each save to one clock read.
        long[] elapsed = {1700, 1700};
        int[] call = {0};
        UserAnswerStateImpl state = new UserAnswerStateImpl(store, () -> elapsed[call[0]++], (code, error, s) -> { });
        UserAnswer answer = new UserAnswer();
        answer.setQuestionId(7);
        state.saveAnswer(7, answer, false);
        // The first save gets 1700 ms: one whole second is added and 700 ms is carried.
        assertEquals(1, answer.getTime());
        state.saveAnswer(7, answer, true);
        // 1700 + the 700 carried gives 2400 ms: two more seconds.
        assertEquals(3, answer.getTime());
        // Only the second save passed sync as true, so exactly one upload is expected.
        assertEquals(1, store.uploads);
        assertSame(answer, state.getAnswer(7));
    }
}
