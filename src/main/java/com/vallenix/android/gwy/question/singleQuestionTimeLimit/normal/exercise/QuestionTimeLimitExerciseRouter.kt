/*
 * Turns a matched timed single-question route into a launch of ObjectiveExerciseContainer. The
 * injected tiCourse segment and the route bundle go into an ExerciseLoaderCreator that is stored
 * in the intent. Legacy handling is delegated to UriHandlerDefaults.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseContainer
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import unnamed.ExerciseIntents
import unnamed.GrayRouting
import unnamed.RouterCallback
import unnamed.RouteCallback
import unnamed.RouteRequest
import unnamed.UriHandler
import unnamed.UriHandlerDefaults

/**
 * exerciseId must be all digits, so a path ending in "/create" can only match the second pattern.
 */
@Route(
    value = ["/{tiCourse}/exercise/normal/singleQuestionTimeLimit/{exerciseId:\\d+}",
        "/{tiCourse}/exercise/normal/singleQuestionTimeLimit/create"],
)
class QuestionTimeLimitExerciseRouter : UriHandler {
    /**
     * Injected from the {tiCourse} segment; it is read inside the deferred launch block, and
     * reading it before injection throws.
     */
    @PathVariable
    private lateinit var tiCourse: String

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
    ): Boolean {
        // Launching is deferred. GrayRouting decides, under the "singleQuestionTimeLimit" key,
        // whether this runnable runs.
        return GrayRouting.route(context, bundle, "singleQuestionTimeLimit", launcher, page) {
            val intent = Intent(context, ObjectiveExerciseContainer::class.java)
            // The same bundle is copied into the intent extras and also handed to the loader
            // creator.
            intent.putExtras(bundle)
            ExerciseIntents.putLoaderCreator(
                intent,
                ExerciseLoaderCreator(
                    this.tiCourse,
                    bundle
                )
            )
            // The request code and options come from the page; null options give a null options
            // bundle.
            launcher.startActivity(intent, page.getRequestCode(), page.getOptions()?.toBundle())

            true
        }
    }
}
