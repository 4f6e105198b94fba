/*
 * Starts OCR recognition for the display index, then passes the recognized text, question index
 * and current answer to applyRecognizedText.
 */
package com.vallenix.android.exercise.sujective.input

import com.vallenix.android.business.question.data.UserAnswer

internal class IdleOcrCallback(
    private val ui: InsetSubjectInputUI,
) : (Long, Int, UserAnswer) -> Unit {
    override fun invoke(displayIndex: Long, questionIndex: Int, currentData: UserAnswer) {
        ui.ocrRecognizer.recognize(displayIndex) { text ->
            ui.applyRecognizedText(text, questionIndex, currentData)
        }
    }
}
