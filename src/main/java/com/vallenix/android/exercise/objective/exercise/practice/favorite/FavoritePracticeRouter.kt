package com.vallenix.android.exercise.objective.exercise.practice.favorite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseContainer
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseRouter
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.DownloadSwitch
import unnamed.ExerciseIntents
import unnamed.GrayRouting
import unnamed.RouterCallback
import unnamed.RouteCallback
import unnamed.RouteRequest
import unnamed.UriHandler
import unnamed.UriHandlerDefaults

/**
 * Practises the saved questions of a course (the legacy screen is FavoritePracticeActivity).
 * The exercise is made from the request's keypointId and sheetType
 * (ExerciseSupplier.ExerciseParams) and shown on the objective exercise's pages, opening at the question
 * where this practice of the keypoint was left (in the request's order, if it gives one).
 */
@Route("/{tiCourse}/question/favorite/practice")
open class FavoritePracticeRouter(private val grayKey: String = "favorite_practice") : UriHandler {
    @PathVariable
    lateinit var tiCourse: String
    @RequestParam
    var order = ""

    @Deprecated("")
    override fun handleLegacy(context: Context, request: RouteRequest, callback: RouterCallback?): Boolean {
        return UriHandlerDefaults.handleLegacy(this, context, request, callback)
    }

    override fun handle(
        context: Context,
        launcher: RouteCallback,
        page: RouteRequest,
        bundle: Bundle,
        callback: RouterCallback?,
    ): Boolean = GrayRouting.route(context, bundle, grayKey, launcher, page) {
        val intent = Intent(context, ObjectiveExerciseContainer::class.java)
        intent.putExtras(bundle)
        ExerciseIntents.putLoaderCreator(
            intent,
            ObjectiveExerciseRouter.ExerciseLoaderCreator(tiCourse, DownloadSwitch.isEnabled(bundle, tiCourse), false, bundle, grayKey, order)
        )
        launcher.startActivity(intent, page.getRequestCode(), page.getOptions()?.toBundle())
        true
    }
}
