/*
 * Prepares speech input inside the collapse handle's listener. It restores the question's
 * displayed answer and routes recognized speech into the edit text. It then sets up speech input,
 * refreshes input state and finally shows the speech view through the collapsible input state.
 */
package com.vallenix.android.exercise.sujective.input

import com.vallenix.android.business.question.data.UserAnswer
import unnamed.AnswerHelper

// 语音模式逻辑
internal class IdleSpeechCallback(
    private val ui: InsetSubjectInputUI,
) : (Long, Int, UserAnswer) -> Unit {
    override fun invoke(displayIndex: Long, questionIndex: Int, currentData: UserAnswer) {
        val inputPart = ui.controlViewBinding.keyboardInputPart
        val collapseHandle = ui.controlViewBinding.collapseHandle
        inputPart.bindCollapseHandle(collapseHandle) { collapsed ->
            ui.updateUserAnswer(questionIndex, AnswerHelper.toDisplayAnswer(currentData), ui.controlViewBinding)
            val speechInputView = ui.controlViewBinding.inputSpeechInput
            speechInputView.setSpeechListener { speechText: String ->
                with(ui.controlViewBinding.inputEdit) {
                    // Ordering the ends with minOf and maxOf keeps a backwards selection valid, so
                    // selecting from 7 back to 3 still replaces the range 3 to 7. With no
                    // selection both ends sit at the cursor, so cursor 4 gives replace(4, 4,
                    // text), a plain insert.
                    text.replace(minOf(selectionStart, selectionEnd), maxOf(selectionStart, selectionEnd), speechText)
                }
            }
            ui.setupSpeechInput(ui.controlViewBinding)
            ui.refreshInputState()
            ui.collapsableInputState.showVoice(ui.controlViewBinding.inputSpeechInput)
        }
    }
}
