/*
 * Drives the screen's load flow. start shows a progress dialog and observes the loader's LiveData.
 * onExerciseLoaded then either finishes the activity on failure, or builds the entry point, runs
 * its precondition check on an io thread and attaches the fragment on the main thread only when
 * the check yields true.
 */
package com.vallenix.android.exercise;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import unnamed.FragmentContract;

public class ExerciseContainerUI {

	public final ExerciseLoader loader;

	public ExerciseContainerUI(ExerciseLoader loader) {
		this.loader = loader;
	}

	public void start(BaseActivity activity, Bundle savedInstanceState) {
		// A null bundle means a fresh start, so the dialog is opened only then.
		if (savedInstanceState == null) {
			activity.getDialogManager().showProgress(activity, null);
		}

		loader.getExercise(activity.getViewModelStore()).observe(activity, rsp -> {
			onExerciseLoaded(rsp, activity);
		});
	}

	public final void onExerciseLoaded(BaseRsp<Exercise> exerciseRsp, BaseActivity activity) {
		// A failed response shows its message and closes the activity, so no entry point is
		// created for it.
		if (!exerciseRsp.isSuccess()) {
			ToastUtils.showShort(exerciseRsp.getMsg());
			activity.finish();
			return;
		}

		FragmentContract exerciseEntryPoint = loader.createExerciseEntryPoint(exerciseRsp.getData(), activity);
		exerciseEntryPoint.getPrecondition()
				.check(exerciseRsp.getData())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseApiObserver<Boolean>() {
					@Override
					public void onSuccess(@NonNull Boolean aBoolean) {
						// A false check result leaves the activity without an attached fragment,
						// and nothing else is done here.
						if (aBoolean) {
							exerciseEntryPoint.create().attach(activity);
						}
					}
				});
	}

}
