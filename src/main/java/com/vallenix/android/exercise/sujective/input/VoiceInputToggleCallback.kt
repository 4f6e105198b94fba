/*
 * Acts on the collapsed flag: when collapsed it switches to keyboard via toKeyboard, otherwise the
 * voice button shows the keyboard icon.
 */
package com.vallenix.android.exercise.sujective.input

import com.vallenix.android.gwy.question.R

internal class VoiceInputToggleCallback(
    private val toKeyboard: () -> Unit,
    private val ui: InsetSubjectInputUI
) : (Boolean) -> Unit {
    override fun invoke(collapsed: Boolean) {
        if (collapsed) {
            toKeyboard()
        } else {
            // 切换键盘图标
            ui.controlViewBinding.voiceView.setImageResource(R.drawable.question_input_bar_keyboard)
        }
    }
}
