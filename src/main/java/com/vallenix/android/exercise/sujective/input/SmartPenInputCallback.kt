/*
 * Runs the image-input start callback first. It then takes the solution at the question index and
 * passes it, with the display index, to applySmartPenSolution.
 */
package com.vallenix.android.exercise.sujective.input

import com.vallenix.android.business.question.data.UserAnswer

internal class SmartPenInputCallback(
    private val imageInputStartCallback: () -> Unit,
    private val ui: InsetSubjectInputUI,
) : (Long, Int, UserAnswer) -> Unit {
    override fun invoke(displayIndex: Long, questionIndex: Int, currentData: UserAnswer) {
        imageInputStartCallback()
        val successSolution = ui.solutions[questionIndex]
        ui.applySmartPenSolution(questionIndex, successSolution, displayIndex)
    }
}
