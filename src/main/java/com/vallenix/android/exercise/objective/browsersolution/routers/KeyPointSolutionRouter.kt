/*
 * Maps the keypoint solution route to ExerciseContainer. handle copies the route bundle into the
 * Intent, builds ExerciseParams from it, and stores a KeyPointLoaderCreator in the Intent. Later
 * that creator rebuilds the exercise supplier from the params and keys the saved page by the
 * keypoint id through BrowserIndexManager.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderCreator
import com.vallenix.android.exercise.objective.browsersolution.BrowserIndexManager
import com.vallenix.android.exercise.objective.browsersolution.BrowserSolutionLoaderCreator
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import unnamed.ExerciseIntents
import unnamed.RouteCallback
import unnamed.RouteRequest
import unnamed.Router
import unnamed.RouterCallback
import unnamed.UriHandler
import unnamed.UriHandlerDefaults

/**
 * Browses the solutions of a keypoint's questions: the course makes the keypoint's exercise, and
 * its questions open from the page last shown for this keypoint.
 */
@Route("/{tiCourse}/keypoint/{keypointId}/solution")
class KeyPointSolutionRouter : UriHandler {
    /**
     * Filled from the route's {tiCourse} segment before handle runs.
     */
    @PathVariable
    lateinit var tiCourse: String

    @Deprecated("")
    override fun handleLegacy(context: Context, request: RouteRequest, callback: RouterCallback?): Boolean {
        return UriHandlerDefaults.handleLegacy(this, context, request, callback)
    }

    override fun handle(
        context: Context,
        launcher: RouteCallback,
        request: RouteRequest,
        bundle: Bundle,
        callback: RouterCallback?
    ): Boolean {
        val intent = Intent(context, ExerciseContainer::class.java)
        // The whole route bundle goes along, so the container sees the same extras the params were
        // read from.
        intent.putExtras(bundle)
        // The keypoint's sheet is of type 3 unless the request names another.
        val params = ExerciseSupplier.ExerciseParams().also {
            it.sheetType = 3
            // sheetType is set before injection so that a value in the bundle overrides it.
            Router.getInstance().inject(bundle, it)
        }
        // Only the course and the params travel in the Intent; the exercise is fetched when the
        // creator's create runs.
        ExerciseIntents.putLoaderCreator(intent, KeyPointLoaderCreator(tiCourse, params))
        launcher.startActivity(intent, request.getRequestCode(), request.getOptions()?.toBundle())
        // Returning true reports that the route has been handled.
        return true
    }

    /**
     * Rebuilt from the Intent, so it holds only serializable values.
     */
    class KeyPointLoaderCreator(
        private val tiCourse: String,
        private val params: ExerciseSupplier.ExerciseParams
    ) : ExerciseLoaderCreator {
        override fun create(): ExerciseLoader {
            // With keypointId 42 the saved page lives in remote config under
            // browser_index_<tiCourse>_keypoint_42, so each keypoint reopens on its own page.
            return BrowserSolutionLoaderCreator(
                tiCourse,
                BrowserIndexManager(tiCourse, "keypoint_${params.keypointId}"),
                ExerciseSupplier.fromParams(tiCourse, params)
            ).create()
        }
    }
}
