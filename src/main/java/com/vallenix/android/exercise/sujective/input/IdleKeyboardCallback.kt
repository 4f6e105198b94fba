/*
 * Binds the keyboard input part to the collapse handle, and the listener then receives the
 * collapsed flag. That listener restores the question's displayed answer and shows the soft
 * keyboard unless smart-pen mode is on. It then binds keyboard state to the flag and refreshes
 * input state last.
 */
package com.vallenix.android.exercise.sujective.input

import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.business.question.data.UserAnswer
import unnamed.AnswerHelper

internal class IdleKeyboardCallback(
    private val ui: InsetSubjectInputUI,
) : (Long, Int, UserAnswer) -> Unit {
    /**
     * Only questionIndex and currentData are used; displayIndex is ignored here.
     */
    override fun invoke(displayIndex: Long, questionIndex: Int, currentData: UserAnswer) {
        val inputPart = ui.controlViewBinding.keyboardInputPart
        val collapseHandle = ui.controlViewBinding.collapseHandle
        inputPart.bindCollapseHandle(collapseHandle) { collapsed ->
            ui.updateUserAnswer(questionIndex, AnswerHelper.toDisplayAnswer(currentData), ui.controlViewBinding)
            // KeyboardUtils.showSoftInput is skipped in smart-pen mode.
            if (!AnswerHelper.isSmartPenMode()) {
                KeyboardUtils.showSoftInput(ui.controlViewBinding.inputEdit)
            }
            ui.bindKeyboardState(ui.controlViewBinding, collapsed)
            ui.refreshInputState()
        }
    }
}
