package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.exercise.objective.exercise.ObjectiveExerciseContainer
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.Route
import unnamed.ExerciseLoaderHelper
import unnamed.GrayRouteHelper
import unnamed.RouterCallback
import unnamed.RouteCallback
import unnamed.RouteRequest
import unnamed.UriHandler

/**
 * One route opens an existing exercise by its numeric id. The other creates a new exercise.
 */
@Route(
    value = ["/{tiCourse}/exercise/normal/singleQuestionTimeLimit/{exerciseId:\\d+}",
        "/{tiCourse}/exercise/normal/singleQuestionTimeLimit/create"],
)
class QuestionTimeLimitExerciseRouter : UriHandler {
    @PathVariable
    private lateinit var tiCourse: String

    override fun routing(
        context: Context,
        launcher: RouteCallback,
        page: RouteRequest,
        bundle: Bundle,
        callback: RouterCallback?,
    ): Boolean {
        // Launching is deferred. GrayRouteHelper decides, under the "singleQuestionTimeLimit" key,
        // whether this runnable runs.
        val grayRunnable = {
            val intent = Intent(context, ObjectiveExerciseContainer::class.java)
            intent.putExtras(bundle)
            ExerciseLoaderHelper.attach(
                intent,
                ExerciseLoaderCreator(
                    this.tiCourse,
                    bundle
                )
            )
            launcher.launch(intent, page.requestCode(), page.options()?.toBundle())

            true
        }
        return GrayRouteHelper.route(context, bundle, "singleQuestionTimeLimit", launcher, page, grayRunnable)
    }
}
