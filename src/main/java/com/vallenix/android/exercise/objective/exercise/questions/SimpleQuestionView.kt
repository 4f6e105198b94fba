/*
 * Minimal QuestionView around one view: by default, enabling answers toggles view.isEnabled,
 * unless a callback is supplied.
 */
package com.vallenix.android.exercise.objective.exercise.questions

import android.view.View
import android.view.ViewGroup
import unnamed.QuestionView

class SimpleQuestionView @JvmOverloads constructor(
    override val view: View,
    private val enableAnswerCallback: (Boolean) -> Unit = { view.isEnabled = it }
) : QuestionView {

    override fun setAnswerEnabled(enabled: Boolean) {
        enableAnswerCallback(enabled)
    }
}
