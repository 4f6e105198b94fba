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
        // A view that is the container itself (a page its creator fills in place) or already in it
        // stays where it is.
        if (view === container || view.parent === container) {
            return
        }
        if (layoutParams == null) {
            container.addView(view)
        } else {
            container.addView(view, layoutParams)
        }
    }
}
