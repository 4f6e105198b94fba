/*
 * Handles the two recite-exercise routes, one with a numeric exerciseId and one for creation. The
 * block passed to GrayRouting.route starts ObjectiveExerciseContainer with the incoming bundle and
 * attaches a loader creator to the intent. That creator captures the course, the download switch,
 * exercise parameters injected from the bundle and a TimerParam when it is built. Its create()
 * later returns an ExerciseLoaderImpl. The loader supplies the exercise, fetches its solutions and
 * then assembles the objective exercise graph with recite mode on.
 */
package com.vallenix.android.exercise.objective.exercise.recite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseContainer
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.exercise.timer.TimerCreator
import com.vallenix.android.exercise.timer.TimerParam
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import unnamed.ObjectiveExerciseGraph
import unnamed.DownloadSwitch
import unnamed.ExerciseFeatures
import unnamed.ExerciseIntents
import unnamed.GrayRouting
import unnamed.ExerciseActivityContext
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
    "/{tiCourse}/exercise/recite/{exerciseId:\\d+}",
    "/{tiCourse}/exercise/recite/create",
)
class ReciteExerciseRouter : UriHandler {

    /**
     * Filled from the {tiCourse} path segment. handle reads it, so reading it before it is set
     * throws UninitializedPropertyAccessException.
     */
    @PathVariable
    lateinit var tiCourse: String

    @Deprecated("")
    override fun handleLegacy(context: Context, request: RouteRequest, callback: RouterCallback?): Boolean {
        // The legacy entry point goes straight to the shared default handling with this handler.
        return UriHandlerDefaults.handleLegacy(this, context, request, callback)
    }

    override fun handle(
        context: Context,
        launcher: RouteCallback,
        page: RouteRequest,
        bundle: Bundle,
        callback: RouterCallback?,
    ): Boolean = GrayRouting.route(context, bundle, "recite_exercise", launcher, page) {
        // The whole bundle is copied onto the intent. The loader creator also receives the same
        // bundle and reads its own parameters from it.
        val intent = Intent(context, ObjectiveExerciseContainer::class.java)
        intent.putExtras(bundle)
        // DownloadSwitch is evaluated here, at routing time, and its result, which may be null, is
        // stored in the creator for later graph creation.
        ExerciseIntents.putLoaderCreator(
            intent,
            ExerciseLoaderCreator(
                tiCourse,
                DownloadSwitch.isEnabled(bundle, tiCourse),
                bundle,
            )
        )
        // Request code and options come from the route request. Without options, null is passed as
        // the activity options bundle.
        launcher.startActivity(intent, page.getRequestCode(), page.getOptions()?.toBundle())
        true
    }

    /**
     * Carries what is needed to build the exercise loader after the activity starts.
     * downloadEnable stays nullable and is passed unchanged to ExerciseFeatures.
     */
    class ExerciseLoaderCreator(
        val tiCourse: String,
        val downloadEnable: Boolean?,
        bundle: Bundle
    ) : com.vallenix.android.exercise.ExerciseLoaderCreator {

        private val exerciseParams: ExerciseSupplier.ExerciseParams

        /**
         * Parameters are injected from the bundle once, at construction, and every later create()
         * call reuses the same object.
         */
        init {
            exerciseParams = ExerciseSupplier.ExerciseParams()
            Router.getInstance().inject(bundle, exerciseParams)
        }

        /**
         * The same TimerParam both configures the timer and is passed to the graph as its own
         * argument.
         */
        private val timerParam = TimerParam(bundle)

        /**
         * Each call returns a new ExerciseLoaderImpl. The fetcher and graph lambdas run only when
         * the loader calls them with the loaded exercise and its solutions.
         */
        override fun create(): ExerciseLoader {
            return ExerciseLoaderImpl(
                ExerciseSupplier.fromParams(
                    tiCourse,
                    exerciseParams
                ),
                { exercise ->
                    SolutionsFetcher(
                        tiCourse,
                        exercise
                    )
                },
                { exercise, solutions, activity ->
                    val exerciseFeatures = ExerciseFeatures(tiCourse, exercise)
                    // The routing-time download flag is applied here, and recite mode is turned on
                    // for every exercise opened through this route.
                    exerciseFeatures.setDownloadEnable(downloadEnable)
                    exerciseFeatures.setReciteMode(true)
                    val exerciseOptions = SolutionOptions(exerciseFeatures)
                    // The timer is created against the lifecycle of the activity passed to this
                    // lambda, so it follows that activity.
                    ObjectiveExerciseGraph
                        .factory()
                        .create(
                            ExerciseActivityContext(activity),
                            SolutionsHolder(solutions),
                            exerciseOptions,
                            tiCourse,
                            exercise,
                            TimerCreator(
                                exercise,
                                timerParam
                            ).createTimer(activity.getLifecycle()),
                            timerParam
                        )
                }
            )
        }

        companion object {
            private const val serialVersionUID = -7721084235877729623L
        }
    }
}
