/*
 * Keeps unsent answers in a map keyed by question id, where a newer answer for the same question
 * replaces the older one. add stores an answer and, unless paused, calls flush. flush runs syncAll
 * on the io scheduler and allows one run at a time; a call made while a run is going only sets a
 * flag, and the run starts again once it ends. syncAll takes a copy of the pending answers and
 * uploads them one by one through the subclass's uploadAnswer, dropping each one that succeeds.
 * Each run posts its outcome to syncState.
 */
package com.vallenix.android.question.common.logic;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.question.data.UserAnswer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import retrofit2.Response;
import unnamed.GsonHolder;

/**
 * Sends each answer of an exercise with uploadAnswer, in the order given; an answer stays pending
 * until its upload succeeds.
 */
public abstract class AnswerSync implements IAnswerSync {

    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final String keyPrefix;
    public final long exerciseId;
    /**
     * LinkedHashMap keeps first-insertion order, and a replacing put keeps the key's place, so a
     * re-answered question uploads in its original position.
     */
    public final Map<Long, UserAnswer> pending = new LinkedHashMap<>();
    public final MutableLiveData<SyncState> syncState = new MutableLiveData<>();
    /**
     * Only add checks this flag, so a direct call to flush still sends while paused.
     */
    public boolean paused;
    private boolean flushing;
    private boolean flushRequested;

    public AnswerSync(String keyPrefix, long exerciseId) {
        this.keyPrefix = keyPrefix;
        this.exerciseId = exerciseId;
    }

    public abstract Observable<Response<Void>> uploadAnswer(String type, long questionId, RequestBody body);

    @Override
    public synchronized void add(UserAnswer userAnswer) {
        pending.put(userAnswer.getQuestionId(), userAnswer);
        if (!paused) {
            flush();
        }
    }

    @Override
    public void flush() {
        synchronized (this) {
            if (flushing) {
                // Any number of calls during one run lead to a single extra run.
                flushRequested = true;
                return;
            }
            flushing = true;
        }
        syncAll().subscribeOn(Schedulers.io()).subscribe(
                response -> {
                    // postValue is used because the subscribe callbacks run off the main thread.
                    syncState.postValue(new SyncState(null));
                    flushDone();
                },
                error -> {
                    syncState.postValue(new SyncState(error));
                    flushDone();
                });
    }

    private void flushDone() {
        boolean again;
        synchronized (this) {
            // Clearing flushing and taking the request flag in one synchronized block means a
            // request that arrives in between starts a new flush rather than being lost.
            flushing = false;
            again = flushRequested;
            flushRequested = false;
        }
        if (again) {
            // The rerun sends answers added during the last run, which its snapshot did not
            // include.
            flush();
        }
    }

    /** Uploads every pending answer one after another, then emits one success. */
    public Observable<Response<Void>> syncAll() {
        ArrayList<UserAnswer> answers;
        synchronized (this) {
            // Copies the answers under the lock so that add can change the map while the uploads
            // run.
            answers = new ArrayList<>(pending.values());
        }
        // With nothing pending, the stream still emits its one success, so syncState gets a state
        // that is not failed.
        return Observable.fromIterable(answers)
                .concatMap(answer -> uploadAnswer("answer", answer.getQuestionId(),
                        RequestBody.create(JSON, GsonHolder.get().toJson(answer)))
                        .map(response -> {
                            if (!response.isSuccessful()) {
                                // A failed response becomes an error that stops concatMap, so the
                                // rest of this snapshot stays pending and the error goes to
                                // syncState.
                                throw new HttpException(response);
                            }
                            synchronized (this) {
                                // The identity check keeps a newer answer that add put in while
                                // this one was uploading.
                                if (pending.get(answer.getQuestionId()) == answer) {
                                    pending.remove(answer.getQuestionId());
                                }
                            }
                            return response;
                        }))
                .ignoreElements()
                .andThen(Observable.just(Response.success((Void) null)));
    }

    @Override
    public synchronized Map<Long, UserAnswer> getPendingAnswers() {
        // Returns a copy, so callers cannot change the pending map.
        return new LinkedHashMap<>(pending);
    }

    @Override
    public LiveData<SyncState> getSyncState() {
        return syncState;
    }

    @Override
    public void pause() {
        paused = true;
    }

    @Override
    public void resume() {
        paused = false;
        // Sends whatever was added while paused.
        flush();
    }
}
