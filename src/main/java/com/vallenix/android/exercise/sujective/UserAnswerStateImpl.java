/*
 * Keeps each question's answer in an AnswerStore and exposes it as a LiveData cached per question
 * id. Reads, sync and submit go straight to the store. saveAnswer adds elapsed seconds to the
 * answer, saves it, optionally uploads it, then pushes the stored answer to that question's
 * LiveData.
 */
package com.vallenix.android.exercise.sujective;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AnswerStore;
import unnamed.AnswerUtils;
import unnamed.Clock;
import unnamed.ErrorHandler;
import unnamed.UserAnswerState;
import unnamed.UserAnswerStateDefaults;
import unnamed.ValueLiveData;

public class UserAnswerStateImpl implements UserAnswerState {
    /**
     * One LiveData per question id, created on first request and kept for the life of this object.
     */
    public final Map<Long, ValueLiveData<UserAnswer>> answerLiveDataMap = new HashMap<>();
    public final AnswerStore answerStore;
    public final Clock clock;
    public final ErrorHandler errorHandler;
    /**
     * Leftover milliseconds from the previous save, in the range 0 to 999 once a save has run.
     */
    public long sequence;

    public UserAnswerStateImpl(AnswerStore answerStore, Clock clock, ErrorHandler errorHandler) {
        this.answerStore = answerStore;
        this.clock = clock;
        this.errorHandler = errorHandler;
    }

    @Override
    @Nullable
    public UserAnswer getAnswer(long questionId) {
        return answerStore.getAnswer(questionId);
    }

    @Override
    public void syncAnswers(BaseRspObserver<Boolean> baseRspObserver) {
        answerStore.sync(baseRspObserver);
    }

    @Override
    public void submit(BaseRspObserver<Boolean> observer) {
        answerStore.submit(observer);
    }

    @Override
    @NonNull
    public LiveData<UserAnswer> getAnswerLiveData(long questionId) {
        return getOrCreateLiveData(questionId);
    }

    @Override
    public void putAnswer(long questionId, @NonNull UserAnswer userAnswer) {
        UserAnswerStateDefaults.putAnswer(this, questionId, userAnswer);
    }

    @Override
    public void saveAnswer(long questionId, @NonNull UserAnswer userAnswer, boolean sync) {
        long elapsed = this.clock.elapsedMillis();
        long carry = this.sequence;
        // The sub-second remainder is carried over to the next save
        this.sequence = (elapsed + carry) % 1000;
        // Only whole seconds are added: with 2500 ms elapsed and 700 ms carried, 3200 ms adds 3
        // seconds and leaves 200 in sequence. The sum is cast to int.
        AnswerUtils.setTime(userAnswer, (int) (userAnswer.getTime() + TimeUnit.MILLISECONDS.toSeconds(elapsed + carry)));
        answerStore.save(userAnswer);
        if (sync) {
            // Only failures matter here: they go to the error handler along with this state, and a
            // successful result is ignored.
            answerStore.upload(new BaseRspObserver<Boolean>() {
                @Override
                public void onFailed(int code, Throwable e) {
                    UserAnswerStateImpl.this.errorHandler.handle(code, e, UserAnswerStateImpl.this);
                }

                @Override
                public void onResult(@NonNull Boolean uploaded) {
                }
            });
        }
        // Dispatches whatever the store returns after the save rather than the argument, so
        // observers see the stored answer.
        getOrCreateLiveData(questionId).dispatch(getAnswer(questionId));
    }

    @NonNull
    public final ValueLiveData<UserAnswer> getOrCreateLiveData(long questionId) {
        // The initial value is set only when the store already has an answer, so a new question's
        // LiveData starts empty.
        ValueLiveData<UserAnswer> liveData = this.answerLiveDataMap.get(Long.valueOf(questionId));
        if (liveData == null) {
            liveData = new ValueLiveData<>();
            this.answerLiveDataMap.put(Long.valueOf(questionId), liveData);
            UserAnswer answer = this.answerStore.getAnswer(questionId);
            if (answer != null) {
                liveData.setInitialValue(answer);
            }
        }
        return liveData;
    }
}
