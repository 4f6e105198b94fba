package unnamed

import android.graphics.Rect
import android.view.ViewGroup
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.Blank
import com.vallenix.android.business.question.data.accessory.BlankSpec
import com.vallenix.android.ubb.UbbView

/**
 * A blank of the stem's text ([input]...[/input]): its value is written into the blank's element,
 * which the UbbView shows; the keyboard keeps the stem in view.
 */
class BlankInput(
    private val view: HeadingView,
    root: ViewGroup,
    private val ubbView: UbbView,
    spec: BlankSpec,
) : Blank(root, spec) {

    init {
        super.setValue(view.element.text ?: "")
    }

    override val valueLength: Int = 0

    override val anchor: Rect
        get() = Rect(0, 0, ubbView.width, ubbView.height).also {
            if (ubbView.parent != null) root.offsetDescendantRectToMyCoords(ubbView, it)
        }

    override fun setValue(value: String) {
        super.setValue(value)
        view.element.text = value
        ubbView.invalidate()
    }

    override fun isClick(render: ElementView, x: Int, y: Int): Boolean = render === view
}
