/*
 * Connects a blank to the on-screen keyboard, picking a key-by-key keyboard or a choice list from
 * the spec's fill type. Each edit goes through setValue and then the invalidate callback.
 * Finishing input hands the blank to focusNext. bindBlank forwards every argument to the private
 * binder.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship

import android.graphics.Rect
import android.view.ViewGroup
import com.blankj.utilcode.util.ToastUtils
import com.vallenix.android.business.question.data.accessory.BlankSpec
import com.vallenix.android.gwy.question.R
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.Blank

fun Blank.bindBlank(
    spec: BlankSpec,
    ui: KeyboardUI,
    anchor: Rect,
    invalidate: (Blank) -> Unit,
    focusNext: (Blank) -> Unit,
    root: ViewGroup,
) {
    bindKeyboardUI(spec, ui, anchor, invalidate, focusNext, root)
}

private fun Blank.bindKeyboardUI(
    spec: BlankSpec,
    ui: KeyboardUI,
    anchor: Rect,
    invalidate: (Blank) -> Unit,
    focusNext: (Blank) -> Unit,
    root: ViewGroup,
) {
    // 1：键盘逐字输入；2：从候选项中选择
    when (spec.fillType) {
        1 -> ui.attach(root, anchor) { key, view ->
            when (view.id) {
                R.id.key_done -> focusNext(this)
                R.id.key_delete -> if (value.isNotEmpty()) {
                    setValue(value.substring(0, value.length - 1))
                    invalidate(this)
                }
                else -> if (valueLength <= 0 || value.length < valueLength) {
                    setValue(value + key)
                    invalidate(this)
                } else {
                    ToastUtils.showShort("超过答案限定长度")
                }
            }
        }
        // Picking an option sets the value, redraws and moves focus all at once. When there are no
        // candidates, the list falls back to the current value alone.
        2 -> ui.attachChoiceKeyboard(
            root,
            anchor,
            spec.candidates ?: listOf(value),
            value,
        ) { option ->
            setValue(option)
            invalidate(this)
            focusNext(this)
        }
    }
}
