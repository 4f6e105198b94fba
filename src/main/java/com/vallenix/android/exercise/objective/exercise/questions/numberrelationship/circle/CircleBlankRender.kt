/*
 * Lays out and draws one fill-in blank inside a UbbView, with optional text labels to its left and
 * below it. layoutText fills the shared bounds rect from the element's content and the given
 * position, and draw, hitTest, getRects and getBlankRect all read that rect, so layoutText has to
 * run before them. draw paints the left label, then the blank, then the bottom label. hitTest
 * widens bounds into hitRect, and the active blank is drawn with that same hitRect.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.circle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import com.vallenix.android.gwy.question.R
import com.vallenix.android.ubb.UbbView
import com.vallenix.android.ubb.render.inputrenders.BorderBlankRender
import unnamed.BlankElement
import unnamed.DensityConverter
import unnamed.ElementView
import unnamed.LayoutBoundsPainter
import unnamed.TextDrawer
import androidx.core.content.res.ResourcesCompat

/**
 * 圈圈填空元素
 */
class CircleBlankRender(ubbView: UbbView, private val circleBlankElement: BlankElement) : ElementView(ubbView, circleBlankElement) {

    private val bounds = Rect()
    private val hitRect = Rect()
    private val labelRect = Rect()

    fun layoutText(x: Int, y: Int, align: Paint.Align = Paint.Align.CENTER) {
        paint.reset()
        paint.isAntiAlias = true
        paint.textSize = DensityConverter.spToPx(14f)
        // When the content is null or empty, "5" is measured instead, so an empty blank still gets
        // a text-sized box.
        val text = if (circleBlankElement.getContent().isNullOrEmpty()) "5" else circleBlankElement.getContent()
        paint.getTextBounds(text, 0, text.length, bounds)
        when (align) {
            // getTextBounds returns the box relative to the baseline, so offsetting by y puts the
            // baseline at y. Subtracting bounds.left removes the glyph's left bearing so the text
            // is centred on x.
            Paint.Align.CENTER -> bounds.offset(x - bounds.width() / 2 - bounds.left, y)
            Paint.Align.RIGHT -> bounds.offset(x - bounds.width(), y)
            else -> bounds.offset(x, y)
        }
        val padding = DensityConverter.dpToPx(15f)
        bounds.left -= padding
        bounds.right += padding
        // The box is grown to at least reserveHeight in each direction and keeps its centre. With
        // a 90 px reserve, a box 60 px wide centred at 100 becomes 55 to 145.
        val reserveHeight = DensityConverter.dpToPx(30f)
        if (reserveHeight > bounds.height()) {
            val centerY = bounds.centerY()
            bounds.top = centerY - (reserveHeight / 2)
            bounds.bottom = centerY + (reserveHeight / 2)
        }
        if (reserveHeight > bounds.width()) {
            val centerX = bounds.centerX()
            bounds.left = centerX - (reserveHeight / 2)
            bounds.right = centerX + (reserveHeight / 2)
        }
        // The blank moves right by half the left label's width, which leaves room for that label
        // in front of it.
        if (circleBlankElement.getLeftText().isNotEmpty()) {
            val labelWidth = paint.measureText(circleBlankElement.getLeftText(), 0, circleBlankElement.getLeftText().length)
            bounds.offset((labelWidth / 2).toInt(), 0)
        }
    }

    override fun draw(canvas: Canvas) {
        val drawBlank = {
            paint.reset()
            paint.isAntiAlias = true
            paint.textSize = DensityConverter.spToPx(14f)
            paint.textAlign = Paint.Align.CENTER
            val text = circleBlankElement.getContent() ?: ""
            if (!circleBlankElement.isActive()) {
                // An inactive blank shows only its text in the idle colour, with no border.
                paint.color = ResourcesCompat.getColor(ubbView.resources, R.color.ubb_fput_idle_text, null)
                TextDrawer.drawText(canvas, text, bounds, paint)
            } else {
                // An active blank is drawn by BorderBlankRender using the element's state and the
                // hitRect from the last hitTest.
                BorderBlankRender.drawBlank(canvas, ubbView.context, hitRect, paint, circleBlankElement.getState(),
                        text, "", bounds, 0)
            }
        }
        // The blank is passed in as a lambda so it is painted between the left label and the
        // bottom label.
        drawLabels(canvas, drawBlank)

        LayoutBoundsPainter.drawDefaultBounds(canvas, ubbView, bounds)
    }

    // Draws the label left of the blank, then the blank itself, then the label below it.
    private fun drawLabels(canvas: Canvas, drawBlank: () -> Unit) {
        if (circleBlankElement.getLeftText().isNotEmpty()) {
            paint.reset()
            paint.isAntiAlias = true
            paint.textSize = DensityConverter.spToPx(14f)
            paint.typeface = Typeface.DEFAULT
            paint.color = ResourcesCompat.getColor(ubbView.resources, R.color.fb_black, null)
            val labelWidth = paint.measureText(circleBlankElement.getLeftText(), 0, circleBlankElement.getLeftText().length)
            // The left label ends 10 px before the blank. Its rect has zero height at the blank's
            // vertical centre.
            val labelLeft = (bounds.left - labelWidth - 10).toInt()
            val labelTop = bounds.centerY()
            labelRect.set(labelLeft, labelTop, bounds.left - 10, bounds.centerY())
            TextDrawer.drawText(canvas, circleBlankElement.getLeftText(), labelRect, paint)
        }
        drawBlank()
        if (circleBlankElement.getBottomText().isNotEmpty()) {
            paint.reset()
            paint.isAntiAlias = true
            paint.textSize = DensityConverter.spToPx(14f)
            paint.typeface = Typeface.DEFAULT
            paint.color = ResourcesCompat.getColor(ubbView.resources, R.color.fb_black, null)

            // The bottom label reuses the blank's width and is shifted down by exactly one blank
            // height.
            labelRect.set(bounds)
            labelRect.offset(0, bounds.height())
            TextDrawer.drawText(canvas, circleBlankElement.getBottomText(), labelRect, paint)
        }
    }

    /**
     * Nothing happens here. Placement is done only through layoutText.
     */
    override fun update(x: Int, y: Int, index: Int, rects: MutableList<Rect>) {}

    override fun hitTest(x: Int, y: Int): Boolean {
        // Adds 10 px of touch slack on every side of the blank.
        hitRect.set(bounds.left - 10, bounds.top - 10, bounds.right + 10, bounds.bottom + 10)
        return hitRect.contains(x, y)
    }

    override fun getRects(): MutableList<Rect> {
        // The list holds the live bounds object, so any change a caller makes to it moves the
        // blank.
        return mutableListOf(bounds)
    }

    fun getBlankRect(): Rect {
        return bounds
    }
}
