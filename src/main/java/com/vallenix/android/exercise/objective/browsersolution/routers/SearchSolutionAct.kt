/*
 * Opens a browsable solution view for a searched question or material. onCreate builds a
 * BrowserSolutionLoaderCreator from the course path variable, an index manager that starts at the
 * searched question, and an exercise supplier. It then hands the resulting loader to
 * ExerciseContainerUI. The supplier builds a one-question exercise, or, when a material id is
 * given, an exercise over the ids of all of that material's solutions.
 */
package com.vallenix.android.exercise.objective.browsersolution.routers

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.ExerciseContainerUI
import com.vallenix.android.exercise.objective.IndexManager
import com.vallenix.android.exercise.objective.RetainExerciseSupplier
import com.vallenix.android.exercise.objective.browsersolution.BrowserSolutionLoaderCreator
import com.vallenix.android.router.annotation.PathVariable
import com.vallenix.android.router.annotation.RequestParam
import com.vallenix.android.router.annotation.Route
import unnamed.ApiClientFactory
import unnamed.ExerciseHelper
import unnamed.MaterialSolutionsApi
import io.reactivex.Observable
import unnamed.TiCourseHost

@Route("/{tiCourse}/search/solution")
class SearchSolutionAct : BaseActivity() {

    @PathVariable
    private lateinit var tiCourse: String

    @RequestParam
    private var questionId: Long = 0

    @RequestParam
    private var materialId: Long = 0

    override fun useCustomStatusBar(): Boolean {
        return true
    }


    override fun useCustomNavigationBar(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a material, questionId only chooses which of the material's questions is shown
        // first.
        val indexManager = SearchIndexManager(questionId)
        val creator = BrowserSolutionLoaderCreator(
            tiCourse,
            indexManager,
            ExerciseSupplier(tiCourse, questionId, materialId),
        )
        val exerciseContainerUI = ExerciseContainerUI(creator.create())
        exerciseContainerUI.start(this, savedInstanceState)
    }

    class SearchIndexManager(private val initQuestionId: Long) :
        IndexManager {

        override fun getInitIndex(questionIds: List<Long>): Int {
            // indexOf returns -1 when the id is absent, which max turns into 0; with ids [5, 9,
            // 12], init 9 gives 1 and init 7 gives 0.
            return Math.max(0, questionIds.indexOf(initQuestionId))
        }

        /**
         * Positions are not stored, so every launch starts again from initQuestionId.
         */
        override fun saveIndex(position: Int) {}
    }

    class ExerciseSupplier(
        private val tiCourse: String,
        private val questionId: Long,
        private val materialId: Long
    ) : RetainExerciseSupplier() {

        override fun doGet(): Exercise {
            // With a material, the question ids come from the material's solutions
            val correctQuestionIdsObservable: Observable<List<Long>> =
                if (materialId > 0) {
                    ApiClientFactory.create(
                        TiCourseHost.getBaseUrl(tiCourse),
                        MaterialSolutionsApi::class.java
                    ).getMaterialSolutions(materialId).map { solutions ->
                        val list = ArrayList<Long>(solutions.size)
                        for (solution in solutions) {
                            list.add(solution.id)
                        }
                        list
                    }
                } else {
                    Observable.just(listOf(questionId))
                }

            // The exercise id is the material id when one is given, else the question id, and its
            // name is empty; blockingSingle makes doGet wait for the network result.
            return correctQuestionIdsObservable
                .map { questionIds ->
                    ExerciseHelper.createExercise(
                        if (materialId > 0) materialId else questionId,
                        questionIds,
                        ""
                    )
                }.blockingSingle()
        }
    }
}
