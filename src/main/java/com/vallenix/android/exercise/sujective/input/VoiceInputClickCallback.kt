package com.vallenix.android.exercise.sujective.input

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveControlViewBinding

internal class VoiceInputClickCallback(
    private val binding: ExerciseSubjectiveControlViewBinding,
    private val ui: InsetSubjectInputUI,
    private val toKeyboard: () -> Unit
) : (View) -> Unit {
    override fun invoke(view: View) {
        KeyboardUtils.showSoftInput(binding.inputEdit)
        // Hiding the speech view and switching to keyboard wait 320 ms after KeyboardUtils.showSoftInput,
        // posted on the speech view.
        ui.controlViewBinding.inputSpeechInput.postDelayed({
            ui.controlViewBinding.inputSpeechInput.visibility = View.GONE
            toKeyboard()
        }, 320L)
    }
}
