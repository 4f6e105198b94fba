package com.vallenix.android.exercise.objective.browsersolution.routers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.ExerciseContainer
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderCreator
import com.vallenix.android.exercise.objective.RetainExerciseSupplier
import com.vallenix.android.exercise.objective.browsersolution.BrowserSolutionLoaderCreator
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ExerciseHelper
import unnamed.ExerciseIntents
import unnamed.RouteCallback
import unnamed.RouteRequest
import unnamed.RouterCallback
import unnamed.UriHandler
import unnamed.UriHandlerDefaults

/**
 * Browses the solutions of the user's favorite questions, as the list that opens it gives them,
 * from the question tapped.
 */
@Route("/{tiCourse}/question/favorite/solution")
open class FavoriteSolutionRouter : UriHandler {
    @PathVariable
    lateinit var tiCourse: String

    /** The questions browsed, in order; a query gives them as a JSON array. */
    @RequestParam
    var questionIds: LongArray = LongArray(0)

    /** The question the pages open on; an absent one opens the first. */
    @RequestParam
    var questionId: Long = 0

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
        intent.putExtras(bundle)
        ExerciseIntents.putLoaderCreator(intent, QuestionsLoaderCreator(tiCourse, questionIds.toList(), questionId))
        launcher.startActivity(intent, request.getRequestCode(), request.getOptions()?.toBundle())
        return true
    }

    /** The given questions' solutions, browsed from the given question. */
    class QuestionsLoaderCreator(
        private val tiCourse: String,
        private val questionIds: List<Long>,
        private val questionId: Long
    ) : ExerciseLoaderCreator {
        override fun create(): ExerciseLoader {
            return BrowserSolutionLoaderCreator(
                tiCourse,
                SearchSolutionAct.SearchIndexManager(questionId),
                QuestionsSupplier(questionIds)
            ).create()
        }
    }

    class QuestionsSupplier(private val questionIds: List<Long>) : RetainExerciseSupplier() {
        override fun doGet(): Exercise {
            return ExerciseHelper.createExercise(0, questionIds, "")
        }
    }
}
