/*
 * Lays out and draws a stacked fraction inside UBB rich text: the numerator paragraph sits above
 * the denominator, the narrower one is centred, and a horizontal bar runs between them. layout
 * first measures both parts at x 0. It then decides whether the fraction fits after a gap on the
 * current line or must start a new line, and lays both parts out again at their final position.
 * layout stores bounds and contentRect, which draw, drawAt and getRects read later, so layout has
 * to run before any drawing. FractionHelper gets the widths and scale and handles the border,
 * baseline and the wrapper around drawing.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship

import android.graphics.Canvas
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import com.vallenix.android.gwy.question.R
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ubb.element.ParagraphElement
import kotlin.math.abs
import unnamed.DenominatorRender
import unnamed.ElementRender
import unnamed.FractionHelper
import unnamed.LayoutBoundsPainter
import unnamed.NumeratorRender
import unnamed.ParagraphView
import unnamed.RectUtils
import unnamed.UbbElement
import unnamed.dp2px

class FractionRender(ubbView: UbbView, element: UbbElement) : ElementRender(ubbView, element),
    FractionHelper.Listener {
    private val bounds = Rect()
    private val contentRect = Rect()
    private val helper = FractionHelper(ubbView.resources)

    private val gap = dp2px(10f)

    override fun layout(x: Int, y: Int, wrapWidth: Int, floatRects: List<Rect>?) {
        val numerator =
            renderList.firstNotNullOfOrNull { it as? NumeratorRender }
        val denominator =
            renderList.firstNotNullOfOrNull { it as? DenominatorRender }
        // Without both parts there is nothing to stack, so the bounds collapse and layout stops.
        if (numerator == null || denominator == null) {
            bounds.set(x, y, 0, 0)
            return
        }
        // The float rects are copied so the measuring pass below does not change the caller's
        // rects.
        val rectList = floatRects?.map { Rect(it) }?.toMutableList()

        // This first pass only measures the parts; the denominator goes 21dp below the numerator.
        val topRect = numerator.layoutPara(0, y, rectList)
        val bottomRect = denominator.layoutPara(0, topRect.bottom + dp2px(21f), rectList)

        // The wider of the two parts sets the width of the whole fraction.
        val fraction = topRect.width().coerceAtLeast(bottomRect.width())
        // The fraction starts a new line at the line start or when it does not fit after x
        val startNewLine = !(x > 0 && x + fraction + gap <= wrapWidth)
        val ny = if (startNewLine) y.coerceAtLeast(RectUtils.bottomOf(floatRects)) + ubbView.lineSpacing else y
        val nx = if (startNewLine) 0 else x + gap
        val gapRect = RectUtils.lastRect(floatRects)
        // The narrower part is shifted by half the width difference; for a numerator 40 wide over
        // a denominator 100 wide, nx1 is nx + 30 and nx2 stays nx.
        val nx1 = nx + if (topRect.width() < bottomRect.width()) abs((topRect.width() - bottomRect.width()) / 2) else 0
        val nx2 = nx + if (bottomRect.width() < topRect.width()) abs((topRect.width() - bottomRect.width()) / 2) else 0
        // When the fraction stays on the current line, the last float rect is reset to the
        // numerator's row so the numerator wraps around it; on a new line there is nothing to
        // avoid.
        val topFloatRects = when {
            startNewLine -> mutableListOf<Rect>()
            else -> mutableListOf(gapRect.also {
                it.top = ny
                it.bottom = ny + topRect.height()
            })
        }
        // Capping wrapWidth at nx1 + fraction keeps the numerator within the fraction's width.
        val topRect1 = numerator.layoutPara(nx1, ny, topFloatRects, nx1 + fraction)
        val refY = topRect1.bottom + dp2px(21f)
        // The same rect object is moved down to the denominator's row.
        val bottomFloatRects = when {
            startNewLine -> mutableListOf<Rect>()
            else -> mutableListOf(gapRect.also {
                it.top = topRect1.bottom + dp2px(21f)
                it.bottom = it.top + bottomRect.height()
            })
        }
        val bottomRect1 = denominator.layoutPara(nx2, refY, bottomFloatRects, nx2 + fraction)

        // With gap 20, nx 120, fraction 200 and wrapWidth 1000, the bounds run from 100 to
        // min(1000, 340) = 340.
        bounds.set(
            (nx - gap).coerceAtLeast(0),
            ny,
            wrapWidth.coerceAtMost(nx + gap + wrapWidth.coerceAtMost(fraction)),
            bottomRect1.bottom
        )
        // contentRect covers only the parts without the gap and sets where the bar starts and
        // ends.
        contentRect.set(nx, ny, nx + topRect1.width().coerceAtLeast(bottomRect1.width()), bottomRect1.bottom)
        // The helper gets the visible width, capped at wrapWidth, and the full width, and decides
        // from these whether a border is needed.
        helper.setLayout(wrapWidth.coerceAtMost(fraction), fraction)
        if (helper.needsBorder()) {
            helper.fitBorder(bounds)
        }
    }

    // Shifts the canvas so that the laid-out numerator and denominator line up with the bounds
    fun drawBetween(topRender: NumeratorRender, bottomRender: DenominatorRender, canvas: Canvas, content: () -> Unit) {
        // If there are no children, the bounds are used, so no shift happens.
        val top = topRender.childRectList.minOfOrNull { it.top } ?: bounds.top
        val left1 = topRender.childRectList.minOfOrNull { it.left } ?: bounds.left
        val left2 = bottomRender.childRectList.minOfOrNull { it.left } ?: bounds.left
        val left = left1.coerceAtMost(left2)
        // The canvas is shifted only when the children's top or gap-adjusted left differs from the
        // bounds; save and restore are used in pairs.
        val needLeftTrans = (top != bounds.top) || ((left - gap).coerceAtLeast(0) != bounds.left)
        if (needLeftTrans) {
            canvas.save()
            canvas.translate(
                (bounds.left - (left - gap).coerceAtLeast(0)).toFloat(),
                (bounds.top - top).toFloat()
            )
        }
        content()
        if (needLeftTrans) {
            canvas.restore()
        }
    }

    override fun draw(canvas: Canvas) {
        val numerator =
            renderList.firstNotNullOfOrNull { it as? NumeratorRender } ?: return
        val denominator =
            renderList.firstNotNullOfOrNull { it as? DenominatorRender } ?: return

        helper.drawWithContent(canvas, bounds) {
            drawBetween(numerator, denominator, canvas) {
                numerator.draw(canvas)
                // The paint is reset because it is shared and the numerator has just drawn with
                // it.
                paint.reset()
                paint.strokeWidth = dp2px(1f).toFloat()
                paint.color = ResourcesCompat.getColor(
                    ubbView.resources,
                    R.color.ubb_fput_idle_border,
                    null
                )
                // The bar sits 11dp below the numerator's lowest child, inside the 21dp space left
                // before the denominator.
                val y = RectUtils.bottomOf(numerator.childRectList) + dp2px(11f).toFloat()
                canvas.drawLine(
                    contentRect.left.toFloat(), y,
                    contentRect.right.toFloat(), y, paint
                )
                denominator.draw(canvas)
            }
        }
        LayoutBoundsPainter.drawDefaultBounds(canvas, ubbView, bounds)
    }

    /**
     * Lays out the paragraph and returns a rect whose right edge is the rightmost child's right
     * edge, so it measures the text and not the wrap width.
     */
    fun ParagraphView.layoutPara(
        x: Int,
        y: Int,
        floatRects: List<Rect>?,
        wrapWidth: Int = Int.MAX_VALUE,
        indent: Int = 0
    ): Rect {
        (element as ParagraphElement).style.setIndent(indent)
        layout(x, y, wrapWidth, floatRects)
        // If the paragraph has no layout rect, an empty Rect is returned.
        val mRect = layoutRect ?: return Rect()
        return Rect(
            mRect.left, mRect.top, childRectList.maxByOrNull { it.right }?.right ?: 0,
            mRect.bottom
        )
    }

    override fun setScale(scale: Float, extraScale: Float) {
        // Only the main scale is passed to the helper; extraScale is not used.
        helper.setScale(scale)
    }

    override fun hasBorder(): Boolean {
        return helper.needsBorder()
    }

    override fun drawAt(x: Float, y: Float, scale: Int) {
        helper.drawAt(x, y, scale, bounds)
    }

    override fun baseline(): Int {
        return helper.baseline()
    }

    override fun getRects(): MutableList<Rect> {
        // The list holds the live bounds object, which the next layout updates.
        return mutableListOf(bounds)
    }
}
