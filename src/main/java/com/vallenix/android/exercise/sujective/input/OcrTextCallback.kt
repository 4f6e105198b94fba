/*
 * Applies a stored OCR result once the collapsed flag arrives. It restores the question's
 * displayed answer and inserts the OCR text into the edit text. It then binds keyboard state to
 * the flag and refreshes input state.
 */
package com.vallenix.android.exercise.sujective.input

import com.vallenix.android.business.question.data.UserAnswer
import unnamed.AnswerHelper

internal class OcrTextCallback(
    private val ui: InsetSubjectInputUI,
    private val questionIndex: Int,
    private val currentData: UserAnswer,
    private val ocrResult: String,
) : (Boolean) -> Unit {
    override fun invoke(collapsed: Boolean) {
        ui.updateUserAnswer(questionIndex, AnswerHelper.toDisplayAnswer(currentData), ui.controlViewBinding)
        val et = ui.controlViewBinding.inputEdit
        ui.insertText(ocrResult, et)
        ui.bindKeyboardState(ui.controlViewBinding, collapsed)
        ui.refreshInputState()
    }
}
