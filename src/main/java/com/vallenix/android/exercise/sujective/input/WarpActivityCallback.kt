/*
 * Asks the input controller for text, keyed by activity, input key and display index. It hands the
 * possibly null result, question index and answer to applyRecognizedText.
 */
package com.vallenix.android.exercise.sujective.input

import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.question.common.fragment.BaseInputFragment

internal class WarpActivityCallback(
    private val ui: InsetSubjectInputUI,
) : (Long, Int, UserAnswer) -> Unit {
    override fun invoke(displayIndex: Long, questionIndex: Int, currentData: UserAnswer) {
        BaseInputFragment.InputController.requestInput(ui.activity, ui.inputKey, displayIndex) { text: String? ->
            ui.applyRecognizedText(text, questionIndex, currentData)
        }
    }
}
