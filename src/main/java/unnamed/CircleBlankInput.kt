package unnamed

import android.graphics.Rect
import android.view.ViewGroup
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.Blank
import com.vallenix.android.business.question.data.accessory.BlankSpec
import com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.circle.CircleBlankRender
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ubb.render.inputrenders.BlankStyle

/**
 * A blank of a circle diagram: its value and style are written into the blank's element, which
 * its render draws; a tap counts when it falls on the render's blank.
 */
class CircleBlankInput(
    private val render: CircleBlankRender,
    root: ViewGroup,
    private val ubbView: UbbView,
    spec: BlankSpec,
) : Blank(root, spec) {
    private val element = render.element as BlankElement

    init {
        super.setValue(element.content ?: "")
    }

    override val valueLength: Int = 0

    override val anchor: Rect
        get() = Rect(render.getBlankRect()).also {
            it.offset(ubbView.paddingLeft, ubbView.paddingTop)
            if (ubbView.parent != null) root.offsetDescendantRectToMyCoords(ubbView, it)
        }

    override var style: BlankStyle
        get() = element.state
        set(value) {
            element.state = value
        }

    override fun setValue(value: String) {
        super.setValue(value)
        element.content = value
        ubbView.postInvalidate()
    }

    override fun isClick(render: ElementView, x: Int, y: Int): Boolean = render === this.render && render.hitTest(x, y)
}
