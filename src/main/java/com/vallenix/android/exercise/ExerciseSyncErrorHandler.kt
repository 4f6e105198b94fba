/*
 * Resolves answer-sync errors for one exercise by delegating to a ConflictSyncErrorHandler. It
 * supplies that handler with a way to request the exercise lock and with a fetch of the server's
 * answers, both aimed at the host chosen for tiCourse. The answer store, conflict handler and
 * question ids are passed through unchanged.
 */
package com.vallenix.android.exercise

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.exercise.sujective.ConflictHandler

import unnamed.AnswerStore
import unnamed.TiCourseHost
import unnamed.ApiClientFactory
import unnamed.ConflictSyncErrorHandler
import unnamed.ExerciseApi
import unnamed.SyncErrorHandler
import unnamed.UserAnswerState

class ExerciseSyncErrorHandler(tiCourse: String,
                               exercise: Exercise,
                               answerSyncer: AnswerStore,
                               conflictHandler: ConflictHandler,
                               questionIds: List<Long>
) : SyncErrorHandler {
    companion object {
        /**
         * Gives the exercise's stored user answers, or an empty list when the map is null.
         */
        fun getUserAnswerValues(newExercise: Exercise): Collection<UserAnswer> {
            return newExercise.userAnswers?.values ?: listOf()
        }
    }

    /**
     * The lock request is a lambda, so a new API client is created on each call. The getExercise
     * request is built once, when this handler is constructed, and mapped to answer values.
     */
    private val syncer = ConflictSyncErrorHandler(answerSyncer,
            conflictHandler,
            questionIds,
            { answerBody ->
                ApiClientFactory
                        .create(TiCourseHost.getBaseUrl(tiCourse), ExerciseApi::class.java)
                        .requireExerciseLock(exercise.id, answerBody)
            },
            ApiClientFactory.create(TiCourseHost.getBaseUrl(tiCourse), ExerciseApi::class.java)
                    .getExercise(exercise.id)
                    .map(::getUserAnswerValues))

    override fun handle(code: Int, error: Throwable?, userAnswerState: UserAnswerState) {
        syncer.handle(code, error, userAnswerState)
    }
}
