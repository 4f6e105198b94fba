/*
 * Logs analytics for an exercise session: an entry event when attached, an exit event with the
 * collected answers on destroy, the answers on demand, and the time spent on each question. For
 * question timing, the page-position observer and the destroy observer share the last question id
 * and its start time through Ref holders. attachToLifecycle starts this tracking itself, so
 * calling trackQuestionFocus as well would time every question twice.
 */
package com.vallenix.android.exercise.objective.exercise

import android.os.Bundle
import android.os.SystemClock
import com.vallenix.android.business.question.data.Exercise
import com.vallenix.android.question.common.utils.ExerciseEventUtils
import kotlin.jvm.internal.Ref
import unnamed.ExerciseContext as ChapterQuestionSuite
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.SolutionsState
import unnamed.UserAnswerState
import unnamed.ViewPagerPositionState

class ExerciseEvents(
    private val exercise: Exercise,
    private val chapterQuestionSuite: ChapterQuestionSuite,
    private val questionIds: List<Long>,
    private val solutionsState: SolutionsState,
    private val userAnswerState: UserAnswerState,
    private val positionState: ViewPagerPositionState
) {

    fun attachToLifecycle(lifecycleOwner: LifecycleOwner, bundle: Bundle?) {
        ExerciseEventUtils.logEnter(exercise, bundle)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Unanswered questions are skipped, so the exit event carries only answered
                // questions, keyed by questionId.
                val userAnswers = questionIds.mapNotNull { userAnswerState.getAnswer(it) }
                ExerciseEventUtils.logExit(exercise, userAnswers.associateBy { it.questionId })
                // The observer removes itself so the exit event fires only once.
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
        trackQuestionFocus(lifecycleOwner)
    }

    fun reportAnswers() {
        val userAnswers = questionIds.mapNotNull { userAnswerState.getAnswer(it) }
        ExerciseEventUtils.logAnswers(exercise, userAnswers.associateBy { it.questionId })
    }

    fun trackQuestionFocus(lifecycleOwner: LifecycleOwner) {
        // These holders let the position observer and the destroy observer share the last focused
        // question id and its start time. An id of 0 means no question is currently being timed.
        var lastId = Ref.LongRef()
        var lastTime = Ref.LongRef()
        // Each position change first closes out the previous question and then starts timing the
        // new one. For example, if question 7 gets focus at 1000 ms and question 9 at 4000 ms,
        // 3000 ms is logged for 7, and lastId becomes 9 with lastTime 4000.
        positionState.getPositionLiveData().observe(lifecycleOwner) {
            reportQuestionDuration(lastId, lastTime, it)
            val chapterId = chapterQuestionSuite.getQuestionId(it)
            // Non-question pages give id 0 and are not timed. If the same question is delivered
            // again, its original start time is kept.
            if (chapterId != 0L && chapterId != lastId.element) {
                lastTime.element = SystemClock.elapsedRealtime()
                lastId.element = chapterId
            }
        }
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // A question that is still focused at destroy gets its duration logged here.
                if (lastId.element != 0L) {
                    logQuestionDuration(lastId, lastTime)
                }
                lifecycleOwner.lifecycle.removeObserver(this)
            }
        })
    }

    // Reports how long the previously focused question was shown once another one is focused
    private fun reportQuestionDuration(
        lastId: Ref.LongRef,
        lastTime: Ref.LongRef,
        position: Int
    ) {
        val exerciseId = chapterQuestionSuite.getQuestionId(position)
        if (exerciseId != lastId.element && lastId.element != 0L) {
            logQuestionDuration(lastId, lastTime)
            // Resetting to 0 stops the destroy observer from logging this question a second time.
            lastId.element = 0L
        }
    }

    private fun logQuestionDuration(lastId: Ref.LongRef, lastTime: Ref.LongRef) {
        // The duration is logged only if the solution live data already holds a value; otherwise
        // it is dropped silently.
        solutionsState.getSolutionLiveData(lastId.element).value?.let {
            val path = ExerciseEventUtils.buildQuestionEvent(exercise, it, false)
            ExerciseEventUtils.logDuration(
                path,
                SystemClock.elapsedRealtime() - lastTime.element
            )
        }
    }
}
