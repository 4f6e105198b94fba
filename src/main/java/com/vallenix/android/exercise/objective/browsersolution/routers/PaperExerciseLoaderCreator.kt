/*
 * Builds an ExerciseLoader for a whole paper. The data supplier fetches the paper's sheet from the
 * course-specific host and wraps it in an Exercise whose id is the paper id. It waits on the
 * network call with blockingSingle, so it has to be run off the main thread. Solutions are fetched
 * for each exercise by SolutionsFetcher, and the entry point is built by the shared exercise
 * factory with a BrowserIndexManager keyed by course and paper.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.ExerciseLoader
import com.vallenix.android.exercise.ExerciseLoaderCreator
import com.vallenix.android.exercise.ExerciseLoaderImpl
import com.vallenix.android.exercise.objective.browsersolution.BrowserIndexManager
import unnamed.ApiClientFactory
import unnamed.TiCourseHost
import unnamed.ExerciseActivityContext
import unnamed.ExerciseFactories
import unnamed.RetainDataSupplier
import unnamed.SheetApi
import unnamed.SolutionsFetcher
import unnamed.SolutionsHolder

class PaperExerciseLoaderCreator
/**
 * @param tiCourse tiku prefix,like 'shenlun'
 */
constructor(private val tiCourse: String, private val paperId: Long) : ExerciseLoaderCreator {
    override fun create(): ExerciseLoader {
        // The third lambda receives the solutions loaded through the second one; its index key is
        // formatted from the paper id, so paperId 42 gives "paper_42".
        return ExerciseLoaderImpl(
            RetainDataSupplier(
                Exercise::class.java
            ) {
                return@RetainDataSupplier ApiClientFactory.create(
                    TiCourseHost.getBaseUrl(tiCourse),
                    SheetApi::class.java
                ).getSheet(paperId).map { sheet ->
                    val exercise = Exercise()
                    exercise.setId(paperId)
                    exercise.setSheet(sheet)
                    return@map exercise
                }.blockingSingle()
            },
            { exercise -> SolutionsFetcher(tiCourse, exercise) },
            { exercise, uniSolutions, baseActivity ->
                ExerciseFactories.factory().build(
                    ExerciseActivityContext(baseActivity),
                    SolutionsHolder(uniSolutions),
                    tiCourse,
                    exercise,
                    BrowserIndexManager(tiCourse, String.format("paper_%s", paperId))
                )
            })
    }
}
