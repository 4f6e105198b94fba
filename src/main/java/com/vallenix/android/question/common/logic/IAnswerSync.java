package com.vallenix.android.question.common.logic;

import androidx.lifecycle.LiveData;

import com.vallenix.android.business.question.data.UserAnswer;

import java.util.Map;

/**
 * Sends user answers to the server as they are given, keeping the ones not yet sent.
 */
public interface IAnswerSync {

    void add(UserAnswer userAnswer);

    /** Sends every pending answer now. */
    void flush();

    Map<Long, UserAnswer> getPendingAnswers();

    LiveData<SyncState> getSyncState();

    /** While paused, added answers wait for flush or resume. */
    void pause();

    void resume();

    /** The outcome of the last send: failed with its error, or not. */
    class SyncState {
        public final Throwable error;

        public SyncState(Throwable error) {
            this.error = error;
        }

        public boolean isFailed() {
            return error != null;
        }

        public Throwable getError() {
            return error;
        }
    }
}
