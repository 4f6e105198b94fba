/*
 * Rebuilds a column of OptionButtons from a state array and drives their states from taps: a click
 * goes to choose, and a long press goes to toggleExclude. Both change the buttons first, then hand
 * the full state list to the state listener. After that they pass the indexes of the selected
 * buttons to the choice listener. The type given at construction decides whether a tap toggles or
 * replaces the choice.
 */
package com.vallenix.android.question.common.view

import android.content.Context
import android.widget.LinearLayout
import com.vallenix.android.business.question.data.accessory.Accessory
import unnamed.QuestionTypeUtils

/**
 * The options of a choice question, one button each, labelled A, B, C ... A tap chooses an option
 * (a multiple-choice type toggles it, any other type makes it the only choice); a long press strikes
 * it out, or brings it back. Each change is told to the listeners: the states of all options, and
 * the indexes of the chosen ones.
 */
class OptionPanel(context: Context, private val type: Int) : LinearLayout(context) {

    /**
     * Holds one button per entry of the last states array, in the same order, so an index here is
     * an option index.
     */
    val optionButtons = mutableListOf<OptionButton>()
    private var stateChangeListener: ((List<OptionButton.QuestionState>) -> Unit)? = null
    private var choiceChangedListener: ((IntArray) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setOptions(type: Int, accessories: List<Accessory>, states: Array<OptionButton.QuestionState>) {
        removeAllViews()
        optionButtons.clear()
        // The button count comes from states. An empty array leaves the panel empty.
        for (i in states.indices) {
            val button = OptionButton(context)
            // Labels count up from 'A' by index, so index 2 gives C.
            button.text = ('A' + i).toString()
            button.setState(states[i])
            // Each lambda captures its own i, so each button reports its own index.
            button.setOnClickListener { choose(i) }
            button.setOnLongClickListener {
                toggleExclude(i)
                // Returning true consumes the long press, so no click follows it.
                true
            }
            optionButtons.add(button)
            addView(button)
        }
    }

    fun setStateChangeListener(listener: (List<OptionButton.QuestionState>) -> Unit) {
        stateChangeListener = listener
    }

    fun setChoiceChangedListener(listener: (IntArray) -> Unit) {
        choiceChangedListener = listener
    }

    fun choose(index: Int) {
        // Example: in a single-choice type with states [SELECTED, NORMAL, EXCLUDE], tapping index
        // 1 gives [NORMAL, SELECTED, EXCLUDE]. The else branch resets only selected buttons, so
        // excluded ones stay as they are.
        val multiple = QuestionTypeUtils.isMultipleChoiceType(type)
        optionButtons.forEachIndexed { i, button ->
            if (i == index) {
                // The tapped button goes back to NORMAL only when it is already selected in a
                // multiple-choice type. Otherwise it becomes SELECTED, so tapping a selected
                // single-choice option leaves it selected.
                val chosen = multiple && button.state == OptionButton.QuestionState.SELECTED
                button.setState(if (chosen) OptionButton.QuestionState.NORMAL else OptionButton.QuestionState.SELECTED)
            } else if (!multiple && button.state == OptionButton.QuestionState.SELECTED) {
                button.setState(OptionButton.QuestionState.NORMAL)
            }
        }
        // The states are reported before the choices, and both are sent on every tap, even when
        // nothing changed.
        notifyStates()
        choiceChangedListener?.invoke(
            optionButtons.indices.filter { optionButtons[it].state == OptionButton.QuestionState.SELECTED }.toIntArray()
        )
    }

    private fun toggleExclude(index: Int) {
        val button = optionButtons[index]
        // This is read before the change. Only striking out a selected option shrinks the chosen
        // set, so only then is the choice listener told.
        val wasChosen = button.state == OptionButton.QuestionState.SELECTED
        button.setState(
            if (button.state == OptionButton.QuestionState.EXCLUDE) OptionButton.QuestionState.NORMAL
            else OptionButton.QuestionState.EXCLUDE
        )
        notifyStates()
        if (wasChosen) {
            choiceChangedListener?.invoke(
                optionButtons.indices.filter { optionButtons[it].state == OptionButton.QuestionState.SELECTED }.toIntArray()
            )
        }
    }

    private fun notifyStates() {
        stateChangeListener?.invoke(optionButtons.map { it.state })
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Passes the flag down to each button, because disabling the LinearLayout alone does not
        // stop its children taking taps.
        optionButtons.forEach { it.isEnabled = enabled }
    }

    companion object {
        @JvmStatic
        fun create(context: Context, type: Int) = OptionPanel(context, type)
    }
}
