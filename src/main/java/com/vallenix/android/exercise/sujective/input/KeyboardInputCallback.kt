/*
 * Asks the shared input controller for text, keyed by activity, input key and display index.
 * Whatever text comes back is inserted into the subjective input edit text.
 */
package com.vallenix.android.exercise.sujective.input

import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding
import com.vallenix.android.question.common.fragment.BaseInputFragment

// 键盘模式逻辑
internal class KeyboardInputCallback(
    private val ui: InsetSubjectInputUI,
    private val binding: ExerciseSubjectiveControlViewBinding,
) : (Long, Int, UserAnswer) -> Unit {
    override fun invoke(displayIndex: Long, questionIndex: Int, currentData: UserAnswer) {

        BaseInputFragment.InputController.requestInput(ui.activity, ui.inputKey, displayIndex) { text: String? ->
            val et = binding.inputEdit
            // A null result becomes an empty string before insertText is called.
            ui.insertText(text?.toString() ?: "", et)
        }
    }
}
