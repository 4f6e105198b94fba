/*
 * Contract that pairs how an exercise is fetched with how its fragment entry point is built.
 * Callers first observe getExercise, then pass the loaded exercise to createExerciseEntryPoint.
 * The nested holder keeps one loader or creator in static fields for a single hand-off.
 */
package com.vallenix.android.exercise;

import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.io.Serializable;

import unnamed.FragmentContract;
import androidx.lifecycle.ViewModelStore;

/**
 * <pre>
 * 将 exercise 的获取方法与入口的创建结合在一起。
 * </pre>
 */
public interface ExerciseLoader extends Serializable {

	/**
	 * 怎样获取exercise
	 */
	LiveData<BaseRsp<Exercise>> getExercise(ViewModelStore viewModelStore);

	/**
	 * 怎样应用到fragmentContract
	 */
	FragmentContract createExerciseEntryPoint(Exercise exercise, BaseActivity activity);

	/**
	 * 用来存储的临时变量，从这里取出 loader 后清空该临时变量
	 */
	@Deprecated
	class ExerciseLoaderHolder {
		public static ExerciseLoaderCreator creator;
		@SuppressWarnings("rawtypes")
		public static ExerciseLoader loader;

		/**
		 * Returns the stored loader, or builds one from the creator when no loader was stored. It
		 * clears both fields, so a second call returns null until store is called again.
		 */
		public static ExerciseLoader takeLoader() {
			ExerciseLoader result = loader;
			if (result == null && creator != null) {
				result = creator.create();
			}
			creator = null;
			loader = null;
			return result;
		}

		/**
		 * Overwrites any previous pair. Either argument may be null, and takeLoader prefers the
		 * loader over the creator.
		 */
		public static void store(ExerciseLoader loader, ExerciseLoaderCreator creator) {
			ExerciseLoaderHolder.loader = loader;
			ExerciseLoaderHolder.creator = creator;
		}
	}
}
