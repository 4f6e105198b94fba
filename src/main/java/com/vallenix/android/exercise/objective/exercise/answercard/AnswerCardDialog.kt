package com.vallenix.android.exercise.objective.exercise.answercard

import android.app.Dialog
import android.widget.FrameLayout
import com.vallenix.android.app.ui.dialog.DialogManager
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.exercise.objective.exercise.AnswerCardUI
import unnamed.ViewPagerSynchronizer

/**
 * The answer card over the exercise: picking a question's cell moves the pager to its page and
 * closes the card.
 */
class AnswerCardDialog(
    private val baseActivity: BaseActivity,
    private val dialogManager: DialogManager,
    private val answerCardUI: AnswerCardUI
) {

    fun show(positionState: ViewPagerSynchronizer): Dialog {
        val dialog = Dialog(baseActivity)
        val container = FrameLayout(baseActivity)
        answerCardUI.createCardView(container, baseActivity, { position ->
            positionState.setCurrentPage(position)
            dialog.dismiss()
        }, false)
        dialog.setContentView(container)
        dialog.show()
        return dialog
    }
}
