/*
 * Asks the shared input controller for text, keyed by activity, input key and display index. The
 * returned text goes to insertSpeechText with append set to false, not added after existing text.
 */
package com.vallenix.android.exercise.sujective.input

import com.vallenix.android.business.question.data.UserAnswer
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding
import com.vallenix.android.question.common.fragment.BaseInputFragment

// 语音模式逻辑
internal class VoiceInputCallback(
    private val ui: InsetSubjectInputUI,
    private val binding: ExerciseSubjectiveControlViewBinding,
) : (Long, Int, UserAnswer) -> Unit {
    override fun invoke(displayIndex: Long, questionIndex: Int, currentData: UserAnswer) {
        BaseInputFragment.InputController.requestInput(ui.activity, ui.inputKey, displayIndex) { text: String? ->
            val et = binding.inputEdit
            // Null text is passed on as an empty string.
            ui.insertSpeechText(text?.toString() ?: "", et, append = false)
        }
    }
}
