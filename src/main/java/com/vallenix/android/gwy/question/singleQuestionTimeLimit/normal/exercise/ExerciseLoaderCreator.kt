/*
 * Builds the loader of a timed exercise for the legacy screen. The route's extras are read into
 * exercise parameters once, at construction. Each create() then combines them with the course into
 * a loader that supplies the exercise, fetches its solutions and builds the question graph from
 * the screen's activity.
 */
package com.vallenix.android.gwy.question.singleQuestionTimeLimit.normal.exercise

import android.os.Bundle
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.retaindatasupplier.ExerciseSupplier
import unnamed.ExerciseActivityContext
import unnamed.ObjectiveExerciseGraph
import unnamed.Router
import unnamed.SolutionsFetcher
import unnamed.SolutionsHolder

/**
 * Loads a timed exercise from the route's parameters, with its solutions, into the graph of the
 * timed questions.
 */
class ExerciseLoaderCreator(
    val tiCourse: String,
    bundle: Bundle
) : com.vallenix.android.exercise.ExerciseLoaderCreator {

    /**
     * Filled from the bundle by the router's injection; every create() reuses these same
     * parameters.
     */
    val exerciseParams = ExerciseSupplier.ExerciseParams().also {
        Router.getInstance().inject(bundle, it)
    }

    override fun create(): ExerciseLoader {
        return ExerciseLoaderImpl(
            ExerciseSupplier.fromParams(tiCourse, exerciseParams),
            { exercise -> SolutionsFetcher(tiCourse, exercise) },
            { exercise, solutions, activity ->
                ObjectiveExerciseGraph.factory()
                    .create(ExerciseActivityContext(activity), SolutionsHolder(solutions), tiCourse, exercise)
            })
    }
}
