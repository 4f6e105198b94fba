/*
 * Loads an exercise on an io thread and publishes it through LiveData as a BaseRsp, with code 1 on
 * success or code 0 plus an error message on failure. In the same background step it may also
 * fetch UniSolutions chosen by the exercise and keep them in a field. createExerciseEntryPoint
 * later passes the exercise, those solutions and the activity to the entry-point function, so it
 * should run after getExercise has delivered its result. The two shorter constructors supply a
 * solutions function that returns null, so they never fetch solutions.
 */
package com.vallenix.android.exercise;

import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;

import unnamed.BiArgFunction;
import unnamed.FragmentContract;
import unnamed.KeyFunction;
import unnamed.RetainDataSupplier;
import unnamed.TripleArgFunction;
import unnamed.ValueProvider;
import unnamed.ViewModelSupplier;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;

/**
 * 在后台线程通过 supplier 获取 exercise 的 ExerciseLoader 实现。
 */
public class ExerciseLoaderImpl implements ExerciseLoader {

	public static final long serialVersionUID = -2719326418174069559L;
	@NonNull
	public final ViewModelSupplier<Exercise> dataSupplier;
	@NonNull
	public final KeyFunction<Exercise, ViewModelSupplier<UniSolutions>> uniSolutionsDataSupplier;
	@NonNull
	public final TripleArgFunction<Exercise, UniSolutions, BaseActivity, FragmentContract> exerciseEntryPointSupplier;
	/**
	 * Written by the background task in getExercise and read in createExerciseEntryPoint; it stays
	 * null when the solutions function returns null.
	 */
	public UniSolutions uniSolutions;

	@Deprecated
	public ExerciseLoaderImpl(@NonNull ValueProvider<Observable<Exercise>> dataProvider,
							  @NonNull BiArgFunction<Exercise, BaseActivity, FragmentContract> exerciseEntryPointSupplier) {
		// Wraps the observable provider in a RetainDataSupplier that blocks for its single value,
		// so the call runs synchronously inside getExercise's io-thread task. The two-argument
		// entry function is adapted by ignoring the solutions.
		this(new RetainDataSupplier<>(Exercise.class, () -> dataProvider.get().blockingSingle()),
				exercise -> null, (exercise, solutions, activity) -> exerciseEntryPointSupplier.apply(exercise, activity));
	}

	public ExerciseLoaderImpl(@NonNull ViewModelSupplier<Exercise> dataSupplier,
							  @NonNull BiArgFunction<Exercise, BaseActivity, FragmentContract> exerciseEntryPointSupplier) {
		this(dataSupplier,
				exercise -> null, (exercise, solutions, activity) -> exerciseEntryPointSupplier.apply(exercise, activity));
	}

	public ExerciseLoaderImpl(@NonNull ViewModelSupplier<Exercise> dataSupplier,
							  @NonNull KeyFunction<Exercise, ViewModelSupplier<UniSolutions>> uniSolutionsDataSupplier,
							  @NonNull TripleArgFunction<Exercise, UniSolutions, BaseActivity, FragmentContract> exerciseEntryPointSupplier) {
		this.dataSupplier = dataSupplier;
		this.uniSolutionsDataSupplier = uniSolutionsDataSupplier;
		this.exerciseEntryPointSupplier = exerciseEntryPointSupplier;
	}

	@Override
	public LiveData<BaseRsp<Exercise>> getExercise(ViewModelStore viewModelStore) {
		MutableLiveData<BaseRsp<Exercise>> liveData = new MutableLiveData<>();
		// One response object is filled by whichever callback runs and is then posted as the
		// LiveData value.
		BaseRsp<Exercise> rsp = new BaseRsp<>();
		Observable
				.<Exercise>create(emitter -> {
					// Both supplier calls run on the io thread and may block. An exception thrown
					// here ends the stream with an error instead of emitting an exercise.
					Exercise exercise = dataSupplier.get(viewModelStore);

					ViewModelSupplier<UniSolutions> uniSolutionsSupplier = uniSolutionsDataSupplier.apply(exercise);
					// A null supplier means this exercise has no solutions to load, so the field
					// keeps its current value.
					if (uniSolutionsSupplier != null) {
						uniSolutions = uniSolutionsSupplier.get(viewModelStore);
					}

					emitter.onNext(exercise);
					emitter.onComplete();
				})
				.subscribeOn(Schedulers.io())
				.subscribe(new BaseApiObserver<Exercise>() {
					@Override
					public void onFailed(int errorType, Throwable throwable) {
						super.onFailed(errorType, throwable);
						// Failure sets code 0 and a message built from the error type. postValue
						// is used because this callback is not on the main thread.
						rsp.setCode(0);
						rsp.setMsg(BaseObserver.getErrorMessage(errorType, throwable));
						liveData.postValue(rsp);
					}

					@Override
					public void onSuccess(Exercise exercise) {
						rsp.setCode(1);
						rsp.setData(exercise);
						liveData.postValue(rsp);
					}
				});
		return liveData;
	}

	@Override
	public FragmentContract createExerciseEntryPoint(Exercise exercise, BaseActivity activity) {
		// Uses whatever uniSolutions holds at call time, which is null if none were fetched.
		return exerciseEntryPointSupplier.invoke(exercise, uniSolutions, activity);
	}

}
