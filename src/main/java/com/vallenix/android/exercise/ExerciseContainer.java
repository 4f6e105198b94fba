/*
 * Activity that reads an ExerciseLoader from its launch extras and hands it, with the saved state,
 * to ExerciseContainerUI, which loads the exercise and attaches its fragment.
 */
package com.vallenix.android.exercise;

import android.os.Bundle;

import com.vallenix.android.base.activity.BaseActivity;

import unnamed.ExerciseIntents;

/**
 * 习题页面容器
 */
public class ExerciseContainer extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ExerciseLoader exerciseLoaderWrapper = ExerciseIntents.read(this.getIntent().getExtras());

		ExerciseContainerUI containerUI = new ExerciseContainerUI(exerciseLoaderWrapper);
		// The saved bundle is passed on so the progress dialog is shown only on a fresh start, not
		// after recreation.
		containerUI.start(this, savedInstanceState);
	}

	@Override
	public boolean isLightStatusBar() {
		return true;
	}

	@Override
	public boolean useTransparentStatusBar() {
		return true;
	}
}
