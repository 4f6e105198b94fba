/*
 * Builds the exercise loader for an mkds paper by handing ExerciseLoaderImpl a single
 * MkdsExerciseSupplier plus two factories. One factory makes the solutions loader and the other
 * builds the exercise component. Both the loader and the component factory use that same supplier,
 * so the province id and running status given to the component come from the supplier that loads
 * the exercise.
 */
package com.vallenix.android.gwy.mkds.question

import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderCreator
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.timer.TimerCreator
import com.vallenix.android.exercise.timer.TimerParam
import com.vallenix.android.question.common.ExerciseFeature
import unnamed.ExerciseActivityContext
import unnamed.ExerciseComponent
import unnamed.MkdsExerciseSupplier
import unnamed.SolutionOptions
import unnamed.SolutionsHolder
import unnamed.UniSolutionsLoader

class MkdsExerciseLoaderCreator(
    val tiCourse: String,
    val mkdsId: Long,
    val forecast: Boolean = false
) : ExerciseLoaderCreator {

    override fun create(): ExerciseLoader {
        val exerciseSupplier = MkdsExerciseSupplier(tiCourse, mkdsId, forecast)
        return ExerciseLoaderImpl(
            exerciseSupplier,
            { exercise -> UniSolutionsLoader(tiCourse, mkdsId, -1, forecast) },
            { exercise, solutions, activity: BaseActivity ->
                val timerParam = TimerParam()
                // The timer is tied to the activity's lifecycle and ViewModelStore and is disabled
                // before it is handed to the component.
                val timer = TimerCreator(exercise, timerParam).create(activity.lifecycle, activity.viewModelStore)
                timer.setEnabled(false)

                ExerciseComponent.builder().initialize(
                    ExerciseActivityContext(activity),
                    SolutionsHolder(solutions),
                    SolutionOptions(),
                    tiCourse,
                    exercise,
                    exerciseSupplier.getProvinceId(),
                    forecast,
                    exerciseSupplier.runningStatus,
                    timer,
                    timerParam,
                    ExerciseFeature.create().also {
                        // The forecast flag decides the business type: true gives FORCAST and
                        // false gives JAM. MkdsSubmitter.showSubmittedDialog compares its
                        // feature's type against FORCAST to choose the dialog shown after
                        // submission.
                        it.setBusinessType(if (forecast) ExerciseFeature.BusinessType.FORCAST else ExerciseFeature.BusinessType.JAM)
                    }
                )
            }
        )
    }

}
