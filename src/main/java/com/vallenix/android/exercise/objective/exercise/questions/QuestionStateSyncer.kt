/*
 * Keeps the answer-enabled state of every registered QuestionView in step with one shared flag.
 * register applies the current flag at once and drops the view when its lifecycle is destroyed.
 * setAnswerEnabled stores the flag and pushes it to every view still held. Views are held in a
 * weak set.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import androidx.annotation.NonNull
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import unnamed.QuestionView
import unnamed.WeakHashSet

class QuestionStateSyncer {

    private val questionViews = WeakHashSet<QuestionView>()

    private var answerEnabled: Boolean = true

    fun register(questionView: QuestionView, lifecycle: Lifecycle) {
        questionViews.put(questionView)
        lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(@NonNull owner: LifecycleOwner) {
                questionViews.remove(questionView)
                lifecycle.removeObserver(this)
                super.onDestroy(owner)
            }
        })
        questionView.setAnswerEnabled(answerEnabled)
    }

    fun setAnswerEnabled(enabled: Boolean) {
        this.answerEnabled = enabled
        questionViews.forEach { it.setAnswerEnabled(enabled) }
    }
}
