/*
 * Routes the three exercise paths to ObjectiveExerciseContainer. GrayRouting.route gets the
 * request under the name "objective_exercise" together with a block that copies the bundle into an
 * intent, attaches an ExerciseLoaderCreator and starts the activity. The creator is built at
 * routing time: it takes the course, the download switch, the OCR flag and the exercise and timer
 * parameters read from the same bundle. Later its create method builds an ExerciseLoaderImpl,
 * whose last lambda picks one of two ObjectiveExerciseGraph setups depending on the sheet's single
 * time.
 */
package com.vallenix.android.exercise.objective.exercise

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.objective.exercise.practice.PracticeIndexManager
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.exercise.timer.TimerCreator
import com.vallenix.android.exercise.timer.TimerParam
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route

import unnamed.DownloadSwitch
import unnamed.ExerciseActivityContext
import unnamed.ExerciseFeatures
import unnamed.ExerciseIntents
import unnamed.GrayRouting
import unnamed.ObjectiveExerciseGraph
import unnamed.RouterCallback
import unnamed.RouteCallback
import unnamed.RouteRequest
import unnamed.Router
import unnamed.SolutionOptions
import unnamed.SolutionsFetcher
import unnamed.SolutionsHolder
import unnamed.UriHandler
import unnamed.UriHandlerDefaults

@Route(
    "/{tiCourse}/exercise/create",
    "/{tiCourse}/exercise/{exerciseId:\\d+}",
    "/{tiCourse}/exercise/{exerciseId:\\d+}/open",
)
class ObjectiveExerciseRouter : UriHandler {
    /**
     * lateinit, so reading it in handle before it has been set throws
     * UninitializedPropertyAccessException.
     */
    @PathVariable
    lateinit var tiCourse: String
    /**
     * Stays false unless the request sets it, so OCR answers are off by default.
     */
    @RequestParam
    var ocrAnswers = false

    @Deprecated("")
    override fun handleLegacy(context: Context, request: RouteRequest, callback: RouterCallback?): Boolean {
        return UriHandlerDefaults.handleLegacy(this, context, request, callback)
    }

    override fun handle(
        context: Context,
        launcher: RouteCallback,
        page: RouteRequest,
        bundle: Bundle,
        callback: RouterCallback?
    ): Boolean {
        val ecName = "objective_exercise"
        // The block returns true through its label, and whatever GrayRouting.route returns becomes
        // handle's result.
        return GrayRouting.route(context, bundle, ecName, launcher, page) {
            val intent = Intent(context, ObjectiveExerciseContainer::class.java)
            // Copying the whole bundle passes every routed parameter on to the container as
            // extras.
            intent.putExtras(bundle)

            // The creator reads the bundle now, in its initializers, so the exercise and timer
            // parameters are fixed when the route is handled.
            val ecCreator = ExerciseLoaderCreator(tiCourse, DownloadSwitch.isEnabled(bundle, tiCourse), ocrAnswers, bundle)
            ExerciseIntents.putLoaderCreator(intent, ecCreator)

            // Request code and options come from the route request; absent options give a null
            // options bundle.
            launcher.startActivity(intent, page.getRequestCode(), page.getOptions()?.toBundle())
            return@route true
        }
    }

    class ExerciseLoaderCreator @JvmOverloads constructor(
        val tiCourse: String,
        val downloadEnable: Boolean?,
        val ocrAnswers: Boolean,
        bundle: Bundle,
        /** A practice's key and its list's order: it opens at its saved question (PracticeIndexManager). */
        val practiceKey: String? = null,
        val order: String = ""
    ) : com.vallenix.android.exercise.ExerciseLoaderCreator {

        /**
         * Router injection fills the exercise parameters from the bundle. keypointId is later
         * passed to the practice index manager.
         */
        val exerciseParams = ExerciseSupplier.ExerciseParams().also {
            Router.getInstance().inject(bundle, it)
        }
        val timerParam = TimerParam(bundle)

        companion object {
            const val serialVersionUID = -7721084235877729623L
        }

        /**
         * ExerciseLoaderImpl gets three things: a supplier built from the stored params, a
         * SolutionsFetcher factory for each exercise, and a graph factory that takes the exercise,
         * its solutions and the activity.
         */
        override fun create(): com.vallenix.android.exercise.ExerciseLoader {
            return ExerciseLoaderImpl(
                ExerciseSupplier.fromParams(tiCourse, exerciseParams), { exercise ->
                    SolutionsFetcher(tiCourse, exercise)
                }, { exercise, solutions, activity ->
                    val singleTime = exercise.sheet?.features?.singleTime ?: 0
                    // A missing sheet or features counts as 0, so such exercises take the
                    // untimed branch.
                    val isSingleTimeOn = singleTime > 0

                    // The timed graph gets no SolutionOptions, timer or practice index manager, so
                    // ocrAnswers and downloadEnable have no effect on it.
                    if (isSingleTimeOn) {
                        ObjectiveExerciseGraph.factory()
                            .create(
                                ExerciseActivityContext(activity), SolutionsHolder(solutions),
                                tiCourse, exercise)
                    } else {
                        // The untimed graph sets up ExerciseFeatures and a timer tied to the
                        // activity's lifecycle. It attaches a PracticeIndexManager only when
                        // practiceKey is non-null.
                        ObjectiveExerciseGraph.factory()
                            .create(
                                ExerciseActivityContext(activity), SolutionsHolder(solutions),
                                SolutionOptions(
                                    ExerciseFeatures(tiCourse, exercise).also {
                                        it.setOcrAnswers(ocrAnswers)
                                        it.setDownloadEnable(downloadEnable)
                                    }),
                                tiCourse, exercise,
                                TimerCreator(exercise, timerParam).createTimer(activity.lifecycle),
                                timerParam).also { graph ->
                                practiceKey?.let { graph.practiceIndexManager = PracticeIndexManager(tiCourse, exerciseParams.keypointId, order, it, 0) }
                            }
                    }
                })
        }
    }

}
