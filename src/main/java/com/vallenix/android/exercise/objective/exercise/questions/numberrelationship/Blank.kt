package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship

import android.graphics.Rect
import android.view.ViewGroup
import com.vallenix.android.business.question.data.accessory.BlankSpec
import com.vallenix.android.ubb.render.inputrenders.BlankStyle
import unnamed.ElementView

/**
 * A blank of a number-relationship stem: the value typed or chosen into it, the longest value it
 * takes (0 or less: no limit), how it is filled (its spec) and where it stands within root, the
 * scrolling parent that the keyboard keeps it in view in.
 */
abstract class Blank(val root: ViewGroup, val spec: BlankSpec) {

    private var text = ""

    val value: String
        get() = text

    var isFocus = false

    /** How the blank shows its value: as typed, or judged right or wrong. */
    open var style = BlankStyle.IDLE

    abstract val valueLength: Int

    abstract val anchor: Rect

    open fun setValue(value: String) {
        text = value
    }

    /** Whether a tap at (x, y) on this render falls on the blank. */
    abstract fun isClick(render: ElementView, x: Int, y: Int): Boolean

    /** A blank past the question's list of blank specs has fill type 0 and takes no input. */
    fun hasFillType(): Boolean = spec.fillType != 0

    fun bindKeyboard(ui: KeyboardUI, invalidate: (Blank) -> Unit, focusNext: (Blank) -> Unit) {
        bindBlank(spec, ui, anchor, invalidate, focusNext, root)
    }
}
