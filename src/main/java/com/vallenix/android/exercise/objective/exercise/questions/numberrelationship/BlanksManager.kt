/*
 * Walks the UbbView's render tree to build an ordered list of blanks, pairs each blank with the
 * next BlankSpec from the question's accessory, and caches the list. Clicks on render elements are
 * matched against the cached blanks to focus one of them. Focusing binds the keyboard, reports
 * value changes through onValueChanged and moves on to the next blank that has a fill type.
 * showResult writes answer or solution values into the blanks by index and sets a style on each.
 * Clicks, focus and showResult all read only the cache, so they do nothing until getBlanks has
 * run.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship

import android.view.ViewGroup
import com.vallenix.android.business.question.data.Question
import com.vallenix.android.business.question.data.accessory.BlankSpec
import com.vallenix.android.business.question.data.accessory.CircleBlankAccessory
import com.vallenix.android.business.question.data.answer.FillingCommutativeAnswer
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.circle.CircleBlankRender
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.circle.FCircleRender
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ubb.render.inputrenders.BlankStyle
import unnamed.AccessoryLookup
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.Blank
import unnamed.BlankInput
import unnamed.CircleBlankInput
import unnamed.ContainerView
import unnamed.ElementView
import unnamed.HeadingView

/**
 * 题干中可填写空位的管理器
 *
 * - 从 UbbView 的渲染树中收集空位，并按顺序匹配 CircleBlankAccessory 中的空位配置
 * - 处理空位点击、聚焦与键盘输入，并在值变化时回调外层
 * - 展示作答结果
 */
class BlanksManager @JvmOverloads constructor(
    private val question: Question,
    private val ubbView: UbbView,
    private val scrollParent: ViewGroup,
    private val keyboardUI: KeyboardUI,
    private val onValueChanged: (Blank, List<Blank>) -> Unit = { _, _ -> },
) {
    // Null until getBlanks fills it, and set back to null there on refresh.
    private var blanks: List<Blank>? = null

    /** Set by the solution binder when the blanks show an answer with its solution. */
    var solutionMode = false

    // When the accessory has fewer specs than there are blanks, the extra blanks get BlankSpec(0,
    // null) instead of failing.
    private fun nextBlankSpec(specs: Iterator<BlankSpec>): BlankSpec {
        return if (specs.hasNext()) specs.next() else BlankSpec(0, null)
    }

    private fun collectBlanks(
        elements: List<ElementView>,
        result: MutableList<Blank>,
        specs: Iterator<BlankSpec>,
    ) {
        // The walk is depth-first in render order, so a blank's position in result is the index
        // showResult uses. A heading yields one blank, an FCircleRender yields one blank per
        // CircleBlankRender child, and containers recurse.
        elements.forEach { element ->
            when (element) {
                is HeadingView -> result += BlankInput(element, scrollParent, ubbView, nextBlankSpec(specs))
                is FCircleRender -> {
                    val renders = element.renderList.filterIsInstance<CircleBlankRender>()
                    result += renders.map {
                        CircleBlankInput(it, scrollParent, ubbView, nextBlankSpec(specs))
                    }
                }
                is ContainerView -> collectBlanks(element.renderList, result, specs)
                else -> Unit
            }
        }
    }

    /**
     * 获取空位，refresh 为 true 时重新收集
     */
    fun getBlanks(refresh: Boolean): List<Blank> {
        if (refresh) blanks = null
        if (blanks == null) {
            val result = mutableListOf<Blank>()
            // If the accessory is missing, the spec iterator is empty and every blank gets the
            // default spec.
            val accessory = AccessoryLookup.findAccessory(question.accessories, 117) as CircleBlankAccessory?
            val blankSpecs = accessory?.blankSpecs ?: mutableListOf()
            collectBlanks(ubbView.documentRender.renderList, result, blankSpecs.iterator())
            blanks = result
        }
        return blanks!!
    }

    /**
     * 处理渲染层点击事件
     * @param render 被点击的渲染元素
     * @param offsetX 点击位置 X
     * @param offsetY 点击位置 Y
     * @return true 表示该点击已被本管理器消费
     */
    fun onRenderClick(render: ElementView, offsetX: Int, offsetY: Int): Boolean {
        val blank = blanks?.find {
            it.isClick(render, offsetX, offsetY)
        } ?: return false
        focusBlank(blank)
        return true
    }

    /**
     * 聚焦到指定空位并绑定键盘；完成时跳到下一个可填空位，没有则收起键盘
     */
    fun focusBlank(blank: Blank) {
        // Blanks without a fill type never take focus or bind the keyboard.
        if (!blank.hasFillType()) return
        val blanks = this.blanks ?: return
        // Only the given blank keeps focus; every other blank loses it.
        blanks.forEach { it.isFocus = (it == blank) }
        ubbView.postInvalidate()
        blank.bindKeyboard(
            keyboardUI,
            { onValueChanged(it, blanks) },
            {
                // The search looks only after the finished blank, so focus never wraps. For
                // example, with A, B without a fill type, and C, finishing A focuses C, and
                // finishing C clears focus and closes the keyboard.
                val next = blanks.indexOf(it).let { i ->
                    blanks.subList(i + 1, blanks.size).find { it.hasFillType() }
                }
                if (next != null) {
                    focusBlank(next)
                } else {
                    blanks.forEach { it.isFocus = false }
                    keyboardUI.close()
                    ubbView.postInvalidate()
                }
            },
        )
    }

    /** Collects the blanks of the text that the UbbView shows now, then shows the answer in them. */
    fun fillAnswers(answer: FillingCommutativeAnswer?, solution: FillingCommutativeAnswer?) {
        getBlanks(true)
        showResult(answer, solution)
    }

    /**
     * 展示作答结果
     * - 作答即为解析答案：展示正确答案，标为正确
     * - 有作答也有解析答案：展示用户答案，按判题结果标为正确或错误
     * - 只有作答：展示用户答案，普通样式
     */
    fun showResult(answer: FillingCommutativeAnswer?, solution: FillingCommutativeAnswer?) {
        // If answer is null and solution is non-null, no branch matches, and each blank keeps its
        // value and style.
        blanks?.forEachIndexed { index, blank ->
            when {
                // This is an identity check: passing the same object twice means solution display,
                // so values come from correctAnswer rather than the user's blanks.
                solution != null && solution === answer -> {
                    blank.setValue(solution.correctAnswer?.getOrNull(index) ?: "")
                    blank.style = BlankStyle.CORRECT
                }
                answer != null && solution != null -> {
                    blank.setValue(answer.blanks?.getOrNull(index) ?: "")
                    // Only a result of exactly 1 counts as correct, so a missing entry marks the
                    // blank WRONG.
                    val isCorrect = answer.results?.getOrNull(index) == 1
                    blank.style = if (isCorrect) BlankStyle.CORRECT else BlankStyle.WRONG
                }
                answer != null -> {
                    blank.setValue(answer.blanks?.getOrNull(index) ?: "")
                    blank.style = BlankStyle.IDLE
                }
            }
        }
        ubbView.requestLayout()
    }
}
