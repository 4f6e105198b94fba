package com.vallenix.android.exercise.sujective;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelStore;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.objective.solution.SolutionParams;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.schedulers.Schedulers;
import unnamed.FragmentContract;
import unnamed.RetainDataSupplier;
import unnamed.SessionHolder;

/**
 * Loads an exercise with its session and solutions, then builds its solution entry from them.
 */
public class SubjectiveSolutionLoader implements ExerciseLoader {
    public final SolutionParams params;
    public final RetainDataSupplier<Exercise> exerciseSupplier;
    public final SessionCreator sessionCreator;
    public final SolutionsCreator solutionsCreator;
    public final EntryCreator entryCreator;
    /** Set inside getExercise before success is reported. */
    public SessionHolder sessionHolder;
    public UniSolutions uniSolutions;

    public SubjectiveSolutionLoader(SolutionParams params, RetainDataSupplier<Exercise> exerciseSupplier,
                                    SessionCreator sessionCreator, SolutionsCreator solutionsCreator, EntryCreator entryCreator) {
        this.params = params;
        this.exerciseSupplier = exerciseSupplier;
        this.sessionCreator = sessionCreator;
        this.solutionsCreator = solutionsCreator;
        this.entryCreator = entryCreator;
    }

    @Override
    public LiveData<BaseRsp<Exercise>> getExercise(ViewModelStore store) {
        MutableLiveData<BaseRsp<Exercise>> liveData = new MutableLiveData<>();
        BaseRsp<Exercise> rsp = new BaseRsp<>();
        Single.create((SingleEmitter<Exercise> emitter) -> {
            Exercise exercise = exerciseSupplier.get(store);
            sessionHolder = sessionCreator.create(exercise, false).create(exercise);
            uniSolutions = solutionsCreator.create(exercise, false);
            emitter.onSuccess(exercise);
        }).subscribeOn(Schedulers.io()).subscribe(new BaseApiObserver<Exercise>() {
            @Override
            public void onFailed(int code, Throwable ex) {
                super.onFailed(code, ex);
                rsp.setCode(0);
                rsp.setMsg(BaseObserver.getErrorMessage(code, ex));
                liveData.postValue(rsp);
            }

            @Override
            public void onSuccess(@NonNull Exercise exercise) {
                rsp.setCode(1);
                rsp.setData(exercise);
                liveData.postValue(rsp);
            }
        });
        return liveData;
    }

    @Override
    public FragmentContract createExerciseEntryPoint(Exercise exercise, BaseActivity activity) {
        return entryCreator.create(exercise, false, uniSolutions, activity);
    }

    public interface SessionCreator {
        SessionHolder.Factory create(Exercise exercise, boolean reload);
    }

    public interface SolutionsCreator {
        UniSolutions create(Exercise exercise, boolean reload);
    }

    public interface EntryCreator {
        FragmentContract create(Exercise exercise, boolean reload, UniSolutions uniSolutions, BaseActivity activity);
    }
}
