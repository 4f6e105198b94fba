/*
 * Resizes an input panel by dragging a handle view. bindCollapseHandle wraps the handle in a
 * QuestionCollapseView.DragHelper, and dispatchTouchEvent offers every touch to that helper before
 * the children see it. The helper's drag deltas are negated and passed to the attached
 * CollapsableInputViewUIState, which changes the target view's height. collapsableInputViewUIState
 * must be assigned before dragging, or drags are accepted but change nothing.
 */
package com.vallenix.android.exercise.sujective.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import com.vallenix.android.common.ui.container.FbConstraintLayout
import com.vallenix.android.question.common.view.QuestionCollapseView

/**
 * 可收起的输入视图
 */
class CollapsableInputView : FbConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var collapsableInputViewUIState: CollapsableInputViewUIState? = null

    private var collapseController: QuestionCollapseView.DragHelper? = null

    private var firstShow = true

    override fun initView(context: Context, inflater: LayoutInflater, attrs: AttributeSet?) {
        fitsSystemWindows = true
        // A listener takes the place of the view's own onApplyWindowInsets, so passInsets hands
        // back the insets unchanged and unconsumed for child views.
        setOnApplyWindowInsetsListener { v, insets ->
            passInsets(
                v,
                insets
            )
        }
    }

    fun bindCollapseHandle(collapseHandle: View, callback: (Boolean) -> Unit) {
        if (this.visibility != View.VISIBLE) {
            this.visibility = View.VISIBLE
        }
        // Each bind replaces the previous helper. diffY is negated before adjustTargetHeight, so a
        // negative diffY grows the panel. Returning true reports the drag as handled.
        collapseController = QuestionCollapseView.DragHelper(collapseHandle, 1, object : QuestionCollapseView.DragListener {
            override fun onDragStart() {
            }

            override fun onDrag(diffY: Int, collapseUp: Boolean): Boolean {
                collapsableInputViewUIState?.adjustTargetHeight(-diffY)
                return true
            }
        })
        // firstShow makes the callback receive true on the first bind of this view only, and false
        // on every later bind.
        callback(firstShow)
        firstShow = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // When the drag helper consumes the event, the children never receive it.
        if (collapseController?.onTouchEvent(ev) == true) return true
        return super.dispatchTouchEvent(ev)
    }

    companion object {

        private fun passInsets(view: View, insets: WindowInsets): WindowInsets {
            return insets
        }

    }

}
