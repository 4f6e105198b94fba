/*
 * Builds two mkds API calls when it is constructed and passes them to ConflictSyncErrorHandler
 * together with the answer store, conflict handler and question ids. One is a requireLock request
 * made from an answer body, and the other is an Observable of the user's stored answers for this
 * exercise. Later handle calls are passed straight through.
 */
package com.vallenix.android.gwy.mkds.question

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.exercise.sujective.ConflictHandler
import com.vallenix.android.gwy.mkds.Api
import okhttp3.RequestBody
import unnamed.AnswerStore
import unnamed.ApiClientFactory
import io.reactivex.Observable
import unnamed.ConflictSyncErrorHandler
import unnamed.SyncErrorHandler
import unnamed.UserAnswerState
import unnamed.apiPath

/**
 * Wires the mkds API into ConflictSyncErrorHandler, which does all of the handling.
 */
class MkdsSyncErrorHandler(
    tiCourse: String,
    exercise: Exercise,
    answerSyncer: AnswerStore,
    conflictHandler: ConflictHandler,
    questionIds: MutableList<Long>
) : SyncErrorHandler {

    private val syncer: ConflictSyncErrorHandler

    init {
        // Each call of this function creates a new API client and sends requireLock for this
        // exercise with the given body.
        val answerRequester = { answerBody: RequestBody ->
            ApiClientFactory.create(tiCourse.apiPath(), Api::class.java).requireLock(exercise.id, answerBody)
        }
        // The answers Observable is set up here at construction. The flatMap re-emits each
        // response unchanged through Observable.just.
        val answers = ApiClientFactory.create(tiCourse.apiPath(), Api::class.java)
            .getUserAnswers(exercise.id)
            .flatMap { userAnswers ->
                Observable.just(
                    userAnswers
                )
            }

        syncer = ConflictSyncErrorHandler(
            answerSyncer,
            conflictHandler,
            questionIds,
            answerRequester,
            answers
        )
    }

    override fun handle(
        code: Int,
        e: Throwable?,
        userAnswerState: UserAnswerState
    ) {
        // Code, error and answer state are forwarded unchanged; this class adds no handling of its
        // own.
        syncer.handle(code, e, userAnswerState)
    }
}
