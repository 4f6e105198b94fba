/*
 * Supplies an Exercise to RetainDataSupplier through a load lambda that blocks on an API call. One
 * constructor fetches an existing exercise by id, with an optional token, from the course host.
 * The other creates an exercise from name/value parameters on the general API host. Both pass
 * Exercise's class name to the superclass. ExerciseParams carries the possible inputs, and
 * fromParams checks them in a fixed order, so the first usable field wins and the rest are
 * ignored.
 */
package com.vallenix.android.exercise.retaindatasupplier

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.common.data.BaseData
import com.vallenix.android.network.form.BaseForm
import com.vallenix.android.question.common.CreateExerciseApi
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import java.io.Serializable
import unnamed.ApiClientFactory
import unnamed.AppEnvironment
import unnamed.CollectionUtils
import unnamed.ExerciseApi
import unnamed.RetainDataSupplier
import unnamed.TiCourseHost

class ExerciseSupplier : RetainDataSupplier<Exercise> {
    @JvmOverloads
    constructor(tiCourse: String, exerciseId: Long, token: String? = null) : super(
        Exercise::class.java.name,
        {
            // blockingFirst blocks the calling thread until the first Exercise is emitted and
            // throws if the stream fails or completes empty.
            ApiClientFactory.create(
                TiCourseHost.getBaseUrl(tiCourse),
                ExerciseApi::class.java
            ).getExercise(exerciseId, token).blockingFirst()
        }
    )

    /**
     * tiCourse is sent as an argument to createExercise instead of choosing the host.
     */
    constructor(tiCourse: String, parameters: Map<String, String> ) : super(
        Exercise::class.java.name,
        {
            ApiClientFactory.create(
                AppEnvironment.getApiHost(), CreateExerciseApi::class.java)
                    .createExercise(tiCourse, parameters).blockingFirst()
        }
    )

    /**
     * fromParams treats a field as unset when it is null, empty or not positive.
     */
    class ExerciseParams : BaseData(), Serializable {

        @RequestParam
        var createParamsMap: Map<String, String>? = null

        @RequestParam
        var createForm: BaseForm? = null

        @PathVariable
        @RequestParam
        var exerciseId: Long = 0

        @RequestParam
        var paperId: Long = 0

        @RequestParam
        var keypointId: Long = 0

        @RequestParam
        var sheetId: Long = 0

        @RequestParam
        var sheetType: Int = 0

        @RequestParam
        var searchPaperId: Long = 0

        companion object {
            private const val serialVersionUID: Long = -671264969976709352L
        }
    }

    companion object {
        /**
         * Copies the form's name/value pairs into a map; if a name repeats, the last value wins.
         */
        fun toParamMap(baseForm: BaseForm): Map<String, String> {
            return HashMap<String, String>().apply {
                baseForm.listParams().forEach { nameValuePair -> put(nameValuePair.name, nameValuePair.value) }
            }
        }

        @JvmStatic
        fun fromParams(tiCourse: String, exerciseParams: ExerciseParams): ExerciseSupplier {
            // An existing exercise id takes precedence over every way of creating one.
            return if (exerciseParams.exerciseId > 0 ) {
                ExerciseSupplier(tiCourse, exerciseParams.exerciseId)
            }
            else if (CollectionUtils.isNotEmpty(exerciseParams.createParamsMap)) {
                ExerciseSupplier(tiCourse, exerciseParams.createParamsMap!!)
            }
            else if (exerciseParams.createForm != null) {
                ExerciseSupplier(tiCourse, toParamMap(exerciseParams.createForm!!))
            }
            else if (exerciseParams.paperId > 0) {
                ExerciseSupplier(
                    tiCourse,
                    mapOf("paperId" to exerciseParams.paperId.toString())
                )
            }
            else if (exerciseParams.sheetId > 0 && exerciseParams.sheetType > 0) {
                ExerciseSupplier(
                    tiCourse,
                    mapOf(
                        "sheetId" to exerciseParams.sheetId.toString(),
                        "type" to exerciseParams.sheetType.toString(),
                ))
            }
            else if (exerciseParams.keypointId > 0 && exerciseParams.sheetType > 0) {
                ExerciseSupplier(
                    tiCourse,
                    mapOf(
                        "keypointId" to exerciseParams.keypointId.toString(),
                        "type" to exerciseParams.sheetType.toString(),
                ))
            }
            else {
                ExerciseSupplier(
                    tiCourse,
                    mapOf(
                        "keypointId" to "0",
                        "type" to "3",
                ))
            }
        }
    }
}
