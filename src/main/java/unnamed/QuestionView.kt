package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * A question as shown on its page: its view, which can be attached to a container, and whether it
 * takes answers.
 */
interface QuestionView {

    val view: View

    fun setAnswerEnabled(enabled: Boolean)

    fun attach(container: ViewGroup, layoutParams: ViewGroup.LayoutParams? = null) {
        if (layoutParams == null) {
            container.addView(view)
        } else {
            container.addView(view, layoutParams)
        }
    }
}
