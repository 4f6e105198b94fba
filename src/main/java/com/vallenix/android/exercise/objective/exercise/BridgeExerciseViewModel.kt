/*
 * Adapts a fixed question list, one exercise and its chapter context to the exercise view-model
 * interface. Questions are found by scanning the list in order. Each saved answer is written both
 * to the answer cache, which also serves as the answer store, and to the user answer state. Option
 * exclusions go to the exclude storage and are read back through OptionStates together with the
 * cached answer. Marks are kept per exercise id and question id in QuestionMarks.
 */
package com.vallenix.android.exercise.objective.exercise

import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.business.question.data.answer.Answer
import com.vallenix.android.question.common.logic.IAnswerSync
import com.vallenix.android.question.common.logic.IExerciseTimer
import com.vallenix.android.question.common.view.OptionButton
import com.vallenix.android.retrofit.observer.BaseRspObserver
import unnamed.AnswerCache
import unnamed.AnswerStore
import unnamed.ExcludeStorage
import unnamed.ExerciseContext
import unnamed.ExerciseResult
import unnamed.ExerciseViewModelApi
import unnamed.OptionStates
import unnamed.QuestionMarks
import unnamed.UserAnswerState
import unnamed.createEmptyObject
import unnamed.KeyFunction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class BridgeExerciseViewModel(
    val tiCourse: String,
    private val exercise: Exercise,
    private val chapterQuestionSuite: ExerciseContext,
    private val questions: List<Question>,
    private val userAnswerState: UserAnswerState,
    private val answerCache: AnswerCache,
    private val excludeStorage: ExcludeStorage
) : ViewModel(), ExerciseViewModelApi {
    override fun getQuestionIds(): List<Long?>? {
        // toMutableList returns a new list, so callers that change the result do not change the
        // held questions.
        return questions.map { it.id }.toMutableList()
    }

    override fun getQuestion(questionId: Long): Question {
        // first throws NoSuchElementException when no question has this id, so callers, including
        // getQuestionStates, must pass an id from this exercise's list.
        return questions.first { it.id == questionId }
    }

    override fun getQuestionCount(): Int {
        return questions.size
    }

    override fun getQuestionList(): List<Question> {
        return questions
    }

    override fun getExerciseTimer(): IExerciseTimer? {
        TODO("Not yet implemented")
    }

    override fun getResultLiveData(): MutableLiveData<ExerciseResult>? {
        TODO("Not yet implemented")
    }

    override fun getAnswerSync(): IAnswerSync {
        return createEmptyObject(IAnswerSync::class.java)
    }

    override fun provideExcludeStorage(fromRemote: Boolean): ExcludeStorage {
        return excludeStorage
    }

    override fun getAnswerStore(): AnswerStore {
        return answerCache
    }

    override fun setTimer(timer: IExerciseTimer?) {
        TODO("Not yet implemented")
    }

    override fun getChapterIndex(questionId: Long): Int {
        return chapterQuestionSuite.chapterIndexOf(questionId)
    }

    override fun getChapterSuite(): ExerciseContext? {
        return chapterQuestionSuite
    }

    override fun getCurrentExercise(): Exercise {
        return exercise
    }

    override fun isMarkedByExercise(questionId: Long): Boolean {
        // Marks are keyed by exercise id as well as question id, so the same question can carry
        // different marks in different exercises.
        return QuestionMarks.isMarked(getCurrentExercise().getId(), questionId)
    }

    override fun markByExercise(questionId: Long, marked: Boolean) {
        QuestionMarks.setMarked(getCurrentExercise().getId(), questionId, marked)
    }

    override fun canSubmit(): Boolean {
        TODO("Not yet implemented")
    }

    override fun setQuestionStates(questionId: Long, states: Array<out OptionButton.QuestionState?>?) {
        if (states == null) {
            return
        }
        // The array position is the option index: EXCLUDE excludes that option, and any other
        // state, null included, restores it. For example, [EXCLUDE, null] excludes option 0 and
        // restores option 1.
        states.forEachIndexed { index, state ->
            if (state == OptionButton.QuestionState.EXCLUDE) {
                excludeStorage.exclude(questionId, index)
            } else {
                excludeStorage.restore(questionId, index)
            }
        }
    }

    override fun getQuestionStates(questionId: Long): Array<out OptionButton.QuestionState?>? {
        // The answer comes from the answer cache, not from the user answer state, so an answer is
        // reflected here only after saveAnswer or saveAnswers has put it into the cache.
        val answer = answerCache.get(questionId)
        return OptionStates.build(getQuestion(questionId), answer, excludeStorage)
    }

    override fun isExcluded(questionId: Long): Boolean {
        return false
    }

    override fun indexOf(questionId: Long): Int {
        // Linear scan that returns the first matching position, or -1 when the id is absent; that
        // -1 then becomes the question index of any new UserAnswer built for the id.
        var i = 0
        questions.forEach {
            if (it.id == questionId) return i
            i++
        }
        return -1
    }

    override fun saveAnswer(questionId: Long, answer: Answer) {
        val cached = userAnswerState.getAnswer(questionId)
        // An existing UserAnswer is reused and changed in place; a new one is created only when
        // the state holds none for this question.
        val userAnswer = (cached ?: UserAnswer().apply {
            setQuestionId(questionId)
            setQuestionIndex(indexOf(questionId))
        }).apply {
            setAnswer(answer)
        }
        // Writing to both the cache and the state keeps getQuestionStates and state observers
        // working from the same answer.
        answerCache.put(userAnswer)
        userAnswerState.putAnswer(questionId, userAnswer)

    }

    override fun saveAnswers(questionIdToAnswerMap: Map<Long, Answer>, answerTimeSupplier: KeyFunction<UserAnswer, Int>) {
        for (questionId in questionIdToAnswerMap.keys) {
            val answer = questionIdToAnswerMap[questionId]
            // Entries that map to a null answer are skipped, so they leave any stored answer
            // unchanged.
            if (answer != null) {
                var userAnswer = userAnswerState.getAnswer(questionId)
                if (userAnswer == null) {
                    userAnswer = UserAnswer()
                    userAnswer.setQuestionId(questionId)
                    userAnswer.setQuestionIndex(indexOf(questionId))
                }
                userAnswer.setAnswer(answer)
                // The time is computed after setAnswer, so the supplier sees the new answer.
                userAnswer.setTime(answerTimeSupplier.apply(userAnswer))
                answerCache.put(userAnswer)
                userAnswerState.saveAnswer(questionId, userAnswer, false)
            }
        }
    }

    override fun submit() {
        userAnswerState.submit(object : BaseRspObserver<Boolean>() {
            override fun onResult(t: Boolean) {
                TODO("Not yet implemented")
            }
        })
    }

    override fun getErrorLiveData(): MutableLiveData<ExerciseResult?>? {
        TODO("Not yet implemented")
    }
}
