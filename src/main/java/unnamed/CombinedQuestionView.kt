package unnamed

import android.view.View

/**
 * A question shown inside another view (a scroll view, a layout with a submit button, a material
 * pane): the outer view is attached, and answering is turned on or off on the question inside.
 */
class CombinedQuestionView(override val view: View, private val questionView: QuestionView) : QuestionView {

    override fun setAnswerEnabled(enabled: Boolean) {
        questionView.setAnswerEnabled(enabled)
    }
}
