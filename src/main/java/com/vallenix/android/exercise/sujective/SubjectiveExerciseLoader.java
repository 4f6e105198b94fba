/*
 * Loads a subjective exercise and its solutions and builds the screen entry point for it.
 * getExercise fetches the exercise from a supplier on an IO thread. It then fetches that
 * exercise's solutions and keeps them in uniSolutions. The outcome is posted to LiveData as a
 * BaseRsp: code 1 with the exercise, or code 0 with an error message. createExerciseEntryPoint
 * hands the stored solutions to the EntryPointCreator, so it relies on getExercise having
 * completed. Before that, it passes null.
 */
package com.vallenix.android.exercise.sujective;

import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.exercise.ExerciseLoader;
import com.vallenix.android.exercise.timer.TimerCreator;
import com.vallenix.android.exercise.timer.TimerParam;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;

import unnamed.ExerciseActivityContext;
import unnamed.ExerciseSessionFactory;
import unnamed.ExerciseSessionProvider;
import unnamed.ExerciseTimer;
import unnamed.FragmentContract;
import unnamed.KeyFunction;
import unnamed.RetainDataSupplier;
import unnamed.SimpleEntry;
import unnamed.SolutionConfig;
import unnamed.SolutionsFetcher;
import unnamed.ViewModelSupplier;
import androidx.lifecycle.ViewModelStore;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import androidx.lifecycle.MutableLiveData;

public class SubjectiveExerciseLoader implements ExerciseLoader {
    public static final long serialVersionUID = -5007526236123206513L;
    public final ViewModelSupplier<Exercise> exerciseRetainDataSupplier;
    public final KeyFunction<Exercise, RetainDataSupplier<UniSolutions>> solutionsRetainDataSupplierProvider;
    /**
     * Written on the IO thread inside getExercise and read later by createExerciseEntryPoint.
     */
    public UniSolutions uniSolutions;
    public final EntryPointCreator exerciseEntryPointCreator;

    /**
     * Default wiring: a SolutionsFetcher for each exercise and a DefaultEntryPointCreator for this
     * course and timer.
     */
    public SubjectiveExerciseLoader(String tiCourse, TimerParam timerParam, RetainDataSupplier<Exercise> exerciseRetainDataSupplier) {
        this(exerciseRetainDataSupplier, (Exercise exercise) -> new SolutionsFetcher(tiCourse, exercise), new DefaultEntryPointCreator(tiCourse, timerParam));
    }

    public SubjectiveExerciseLoader(
            ViewModelSupplier<Exercise> exerciseRetainDataSupplier,
            KeyFunction<Exercise, RetainDataSupplier<UniSolutions>> solutionsRetainDataSupplierProvider,
            EntryPointCreator exerciseEntryPointCreator
    ) {
        this.exerciseRetainDataSupplier = exerciseRetainDataSupplier;
        this.solutionsRetainDataSupplierProvider = solutionsRetainDataSupplierProvider;
        this.exerciseEntryPointCreator = exerciseEntryPointCreator;
    }

    @Override
    public FragmentContract createExerciseEntryPoint(Exercise exercise, BaseActivity activity) {
        return exerciseEntryPointCreator.create(exercise, uniSolutions, activity);
    }

    @Override
    public LiveData<BaseRsp<Exercise>> getExercise(ViewModelStore store) {
        // Returned at once; the value arrives later through postValue, which can be called from
        // the IO thread.
        MutableLiveData<BaseRsp<Exercise>> liveData = new MutableLiveData<>();
        BaseRsp<Exercise> rsp = new BaseRsp<>();
        // The supplier is called inside the Single, so subscribeOn moves the fetch onto the IO
        // scheduler.
        Single.create((SingleEmitter<Exercise> emitter) -> {
            emitter.onSuccess(exerciseRetainDataSupplier.get(store));
        }).flatMap(exercise -> {
            // Solutions are loaded before the exercise is emitted, so by the time code 1 is posted
            // the field is already set. A failure here reaches onFailed like a failed exercise
            // fetch.
            uniSolutions = solutionsRetainDataSupplierProvider.apply(exercise).get(store);
            return Single.just(exercise);
        }).subscribeOn(Schedulers.io()).subscribe(new BaseApiObserver<Exercise>() {
            @Override
            public void onFailed(int code, Throwable ex) {
                super.onFailed(code, ex);
                // Code 0 marks failure; the message comes from BaseObserver's mapping of the error
                // code and throwable.
                rsp.setCode(0);
                rsp.setMsg(BaseObserver.getErrorMessage(code, ex));
                liveData.postValue(rsp);
            }

            @Override
            public void onSuccess(@NonNull Exercise exercise) {
                // Code 1 marks success, with the loaded exercise as data.
                rsp.setCode(1);
                rsp.setData(exercise);
                liveData.postValue(rsp);
            }
        });
        return liveData;
    }

    public static class DefaultEntryPointCreator implements EntryPointCreator {
        public final String tiCourse;
        public final TimerParam timerParam;
        public DefaultEntryPointCreator(String tiCourse, TimerParam timerParam) {
            this.tiCourse = tiCourse;
            this.timerParam = timerParam;
        }
        @Override
        public FragmentContract create(Exercise exercise, UniSolutions solutions, BaseActivity activity) {
            // Exercises that SimpleEntry accepts get a plain entry by id, with no timer or
            // session.
            if (SimpleEntry.accepts(exercise)) {
                return new SimpleEntry.Entry(activity, exercise.getId());
            }
            // The timer is tied to the activity's lifecycle and ViewModelStore. It is then passed
            // to the session as its listener.
            ExerciseTimer exerciseTimer = new TimerCreator(exercise, timerParam).create(activity.getLifecycle(), activity.getViewModelStore());
            ExerciseSessionFactory.Builder entry = ExerciseSessionProvider.builder();
            entry.withCallback(new ExerciseActivityContext(activity));
            entry.withExercise(exercise);
            entry.withTag(tiCourse);
            entry.withListener(exerciseTimer);
            entry.withTimer(timerParam);
            // The solutions loaded by getExercise reach the session through a SolutionConfig; null
            // if loading has not run.
            entry.withConfig(new SolutionConfig(solutions));
            return entry.build();
        }
    }

    /**
     * Lets the loader take a different entry-point factory through the three-argument constructor.
     */
    public interface EntryPointCreator {
        FragmentContract create(Exercise exercise, UniSolutions solutions, BaseActivity activity);
    }

}
