/*
 * Loads a mock exam's sheet and its solutions in one background task, then serves them to the
 * solution screen. load fetches both through loaders that share one store, copies the three
 * versions of the running status into a GlobalVersion, and under a lock fills the question order,
 * the solution map and an answer store built from the sheet; loadState then reports 1, or 0 on any
 * failure. Answer reads and writes go to that answer store, so they require a successful load,
 * which is what sets it.
 */
package com.vallenix.android.gwy.mkds.solution;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.gwy.mkds.data.GlobalVersion;
import com.vallenix.android.gwy.mkds.data.RunningStatus;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AnswerStore;
import unnamed.ExerciseSessionProvider;
import unnamed.MkdsExerciseLoader;
import unnamed.SolutionStore;
import unnamed.UniSolutionsLoader;

/**
 * The data of a mock exam's solution screen: the exam's sheet with the user's answers, and the
 * solutions of its questions in their order, loaded together on an io thread.
 */
public class SolutionViewModel implements AnswerStore, SolutionStore {
    public final String tiCourse;
    public final long mkdsId;
    public final long provinceId;
    /**
     * Passed to both loaders as given.
     */
    public final boolean isGufen;
    /**
     * Passed only to the sheet's loader.
     */
    public final String token;
    /** Keeps what the loaders fetched, so a second load asks the server no more. */
    public final ViewModelStore store = new ViewModelStore();
    /** 1 once everything is loaded, 0 when a load failed. */
    public final MutableLiveData<Integer> loadState = new MutableLiveData<>();
    public long exerciseId;
    public GlobalVersion globalVersion;
    public Exercise exercise;
    public AnswerStore answerStore;
    /**
     * Question ids in the order the solutions list gives them; positions in this list are the
     * question indexes.
     */
    public final List<Long> questionIds = new ArrayList<>();
    /**
     * Solutions by question id; a duplicate id keeps the later solution while the id appears twice
     * in questionIds.
     */
    public final Map<Long, Solution> solutions = new HashMap<>();

    public SolutionViewModel(String tiCourse, long mkdsId, long provinceId, boolean isGufen, String token) {
        this.tiCourse = tiCourse;
        this.mkdsId = mkdsId;
        this.provinceId = provinceId;
        this.isGufen = isGufen;
        this.token = token;
    }

    public void load() {
        // Runs on an io thread; postValue delivers the result to observers on the main thread.
        Observable.fromCallable(() -> {
            MkdsExerciseLoader loader = new MkdsExerciseLoader(tiCourse, mkdsId, provinceId, token, isGufen);
            // The running status is read from this same loader after the fetch.
            Exercise loaded = loader.get(store);
            UniSolutions uniSolutions = new UniSolutionsLoader(tiCourse, mkdsId, provinceId, isGufen).get(store);
            RunningStatus runningStatus = loader.getRunningStatus();
            GlobalVersion version = new GlobalVersion();
            version.dataVersion = runningStatus.dataVersion;
            version.jamVersion = runningStatus.jamVersion;
            version.labelVersion = runningStatus.labelVersion;
            // All fields are filled together, after every fetch has finished, so a failure in any
            // fetch leaves them untouched and posts 0.
            synchronized (this) {
                for (Solution solution : uniSolutions.solutions) {
                    questionIds.add(solution.id);
                    solutions.put(solution.id, solution);
                }
                answerStore = new ExerciseSessionProvider.ExerciseAnswerStore(tiCourse, loaded);
                globalVersion = version;
                exerciseId = loaded.getId();
                exercise = loaded;
            }
            // Posted as loadState on success; any exception in the callable posts 0 instead.
            return 1;
        }).subscribeOn(Schedulers.io()).subscribe(loadState::postValue, error -> loadState.postValue(0));
    }

    public LiveData<Integer> getLoadState() {
        return loadState;
    }

    /** Null until the load succeeded. */
    public Exercise getExercise() {
        return exercise;
    }

    public List<Long> getQuestionIds() {
        return questionIds;
    }

    /** All the questions of the exam, whose positions the question index counts. */
    public List<Long> getQuestionIndexData() {
        return questionIds;
    }

    /** The position of a question in the exam. */
    public int getIndexState(long questionId) {
        // Linear search; -1 for an id the exam lacks, or for any id before the load.
        return questionIds.indexOf(questionId);
    }

    @Override
    public Solution getSolution(long questionId) {
        // Null for an unknown id or before the load.
        return solutions.get(questionId);
    }

    public UserAnswer getUserAnswer(long questionId) {
        return getAnswer(questionId);
    }

    /** A mock exam's objective answers are judged by the answer alone: they carry no analysis. */
    public Object getAnswerStatus(long questionId) {
        return null;
    }

    @Override
    public UserAnswer getAnswer(long questionId) {
        // Requires a finished load, since that is what sets answerStore.
        return answerStore.getAnswer(questionId);
    }

    @Override
    public void putAnswer(long questionId, UserAnswer userAnswer) {
        answerStore.putAnswer(questionId, userAnswer);
    }

    @Override
    public void putAnswer(long questionId, UserAnswer userAnswer, boolean sync) {
        answerStore.putAnswer(questionId, userAnswer, sync);
    }

    @Override
    public void save(UserAnswer userAnswer) {
        answerStore.save(userAnswer);
    }

    @Override
    public void sync(BaseRspObserver<Boolean> observer) {
        answerStore.sync(observer);
    }

    @Override
    public void upload(BaseRspObserver<Boolean> observer) {
        answerStore.upload(observer);
    }

    @Override
    public void submit(BaseRspObserver<Boolean> observer) {
        answerStore.submit(observer);
    }
}
