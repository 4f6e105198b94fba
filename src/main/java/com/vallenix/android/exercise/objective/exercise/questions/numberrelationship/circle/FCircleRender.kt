/*
 * Draws a figure of two or three circles, each with a title label, and places blank fields at
 * fixed points in and around them. The constructor wraps each child element in a
 * CircleBlankRender. layout clears the label list and picks the two- or three-circle routine by
 * element.layoutType. That routine sizes bounds and a 20dp-inset contentBounds from the height
 * argument, adds one LabelView per circle and moves each blank to a point scaled from a design
 * grid. Types 2 and 4 also pass a callback that places extra blanks and stretch bounds downward to
 * hold them; draw then paints labels, blanks and the bounds outline, so layout must run first.
 */
package com.vallenix.android.exercise.objective.exercise.questions.numberrelationship.circle

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.vallenix.android.ubb.UbbView
import unnamed.CircleBlankElement
import unnamed.DensityConverter
import unnamed.ElementRender
import unnamed.ElementView
import unnamed.FCircleElement
import unnamed.LabelView
import unnamed.LayoutBoundsPainter
import unnamed.RectUtils
import unnamed.SpacerView
import unnamed.TextDrawer

class FCircleRender(ubbView: UbbView, element: FCircleElement)
    : ElementRender(ubbView, element, true) {

    private val element: FCircleElement = element
    private val bounds = Rect()
    /**
     * Label and spacer views, rebuilt on every layout; the blanks live in the inherited renderList
     * instead.
     */
    private val renders = mutableListOf<ElementView>()
    /**
     * Inset drawing area; both layout routines return this same instance, so a holder of the
     * returned Rect sees any later change to it.
     */
    private val contentBounds = Rect()

    init {
        for (item in element.elementList) {
            // Every child is cast to CircleBlankElement, so another element type throws
            // ClassCastException; layout later casts each renderList entry to CircleBlankRender.
            addRender(CircleBlankRender(ubbView, item as CircleBlankElement))
        }
    }

    override fun draw(canvas: Canvas) {
        for (render in renders) {
            render.draw(canvas)
        }
        // Blanks are drawn after the circle labels so they stay on top of them.
        for (render in renderList) {
            render.draw(canvas)
        }
        LayoutBoundsPainter.drawDefaultBounds(canvas, ubbView, bounds)
    }

    override fun layout(left: Int, width: Int, height: Int, rects: MutableList<Rect>) {
        val top = width.coerceAtLeast(RectUtils.bottomOf(rects))
        // Both layout routines append to renders, so without this clear a second layout would
        // leave duplicate labels.
        renders.clear()
        // A layoutType other than 1 to 4 leaves renders empty and bounds as the previous layout
        // left them.
        when (element.layoutType) {
            1 -> {
                layoutRendersFor3Circle(top, height)
            }
            2 -> {
                val rect = layoutRendersFor3Circle(top, height) { index, render, contentBounds ->
                    render as CircleBlankRender
                    when (index) {
                        // Blank 7 sits under the figure, 50/560 of the content width below
                        // contentBounds; the bounds.bottom increase below makes room for it.
                        7 -> {
                            render.layoutText(
                                    contentBounds.centerX(),
                                    contentBounds.bottom + contentBounds.width() * 50 / 560)
                        }
                        8 -> {
                            render.layoutText(
                                    contentBounds.centerX() + contentBounds.width() * 200 / 560,
                                    contentBounds.top + contentBounds.height() * 390 / 560
                            )
                        }
                    }
                }
                // renders.add with an index returns Unit, so the also block acts on this class's
                // bounds and extends it by the same 50/560 offset used for blank 7.
                renders.add(0, SpacerView(ubbView).apply {
                    bounds.set(rect)
                }).also { bounds.bottom += rect.width() * 50 / 560 }
            }
            3 -> {
                layoutRendersFor2Circle(top, height)
            }
            4 -> {
                val rect = layoutRendersFor2Circle(top, height) { index, render, contentBounds ->
                    render as CircleBlankRender
                    when (index) {
                        3 -> {
                            render.layoutText(
                                    contentBounds.centerX(),
                                    contentBounds.bottom + contentBounds.width() * 50 / 560)
                        }
                        // Blank 4 goes to the right of the second circle, with its y also taken
                        // from the content width.
                        4 -> {
                            render.layoutText(
                                    contentBounds.centerX() + contentBounds.width() * 240 / 560,
                                    contentBounds.top + contentBounds.width() * 310 / 560)
                        }
                    }
                }
                renders.add(0, SpacerView(ubbView).apply {
                    bounds.set(rect)
                }).also { bounds.bottom += rect.width() * 50 / 560 }
            }
        }
    }

    override fun getRects(): MutableList<Rect> {
        return mutableListOf(bounds)
    }

    fun layoutRendersFor2Circle(top: Int, height: Int, extraLayout: (index: Int, render: ElementView, bounds: Rect) -> Unit = {_, _, _ ->}): Rect {
        // The box is height wide and 40/56 of height tall; for example, height 560 with a 20dp
        // inset of 40px gives a contentBounds of 480 by 320.
        bounds.set(0, top, height, top + height * 40 / 56)
        contentBounds.set(
                bounds.left + DensityConverter.dp2px(20f),
                bounds.top + DensityConverter.dp2px(20f),
                bounds.right - DensityConverter.dp2px(20f),
                bounds.bottom - DensityConverter.dp2px(20f))

        // Sizes come from a 400-unit grid over the content height. With height 320, r =
        // 320*258/400/2 = 103, cy = 70+103 = 173 below the content top and gap = 64+103 = 167, so
        // each centre sits 167px in from its side.
        val r = contentBounds.height() * 258 / 400 / 2
        val cy = contentBounds.height() * 88 / 400 + r + contentBounds.top
        val gap = contentBounds.height() * 80 / 400 + r
        val cx1 = contentBounds.left + gap
        // paint is inherited shared state, so it is reset before the title text rects are measured
        // with 14sp centred text.
        paint.reset()
        paint.isAntiAlias = true
        paint.textSize = DensityConverter.sp2px(14f).toFloat()
        paint.textAlign = Paint.Align.CENTER
        // The first title's text rect takes the circle's left edge as x, the second one's its
        // right edge, both at 58/400 of the content height.
        renders.add(LabelView(
                ubbView, element.texts.getOrNull(0),
                Rect(cx1 - r, cy - r, cx1 + r, cy + r),
                TextDrawer.textRect(cx1 - r, contentBounds.top + contentBounds.height() * 58 / 400,
                        paint, element.texts.getOrNull(0) ?: "")))
        val cx2 = contentBounds.right - gap
        paint.textAlign = Paint.Align.CENTER
        renders.add(LabelView(
                ubbView, element.texts.getOrNull(1),
                Rect(cx2 - r, cy - r, cx2 + r, cy + r),
                TextDrawer.textRect(cx2 + r, contentBounds.top + contentBounds.height() * 58 / 400,
                        paint, element.texts.getOrNull(1) ?: "")))
        // Blank 0 goes at the horizontal centre between the circles; blanks 1 and 2 sit dy =
        // 158/400 of the content height in from each side; all three are on the centre line cy.
        val dy = contentBounds.height() * 158 / 400
        for ((index, render) in renderList.withIndex()) {
            render as CircleBlankRender
            when (index) {
                0 -> {
                    render.layoutText(contentBounds.centerX(), cy)
                }
                1 -> {
                    render.layoutText(contentBounds.left + dy, cy)
                }
                2 -> {
                    render.layoutText(contentBounds.right - dy, cy)
                }
            }
            // The callback runs after the fixed placement, so it can override these positions or
            // place higher indexes; an index that neither handles gets no layoutText call here.
            extraLayout.invoke(index, render, contentBounds)
        }
        return contentBounds
    }

    fun layoutRendersFor3Circle(top: Int, height: Int, extraLayout: (index: Int, render: ElementView, bounds: Rect) -> Unit = {_, _, _ ->}): Rect {
        // Square box, height on a side, with every size scaled from a 560-unit grid over the
        // content width.
        bounds.set(0, top, height, top + height)
        contentBounds.set(
                bounds.left + DensityConverter.dp2px(20f),
                bounds.top + DensityConverter.dp2px(20f),
                bounds.right - DensityConverter.dp2px(20f),
                bounds.bottom - DensityConverter.dp2px(20f))

        // With a content width of 560, r = 129, and the centres from the content's top-left are
        // (209, 206), (351, 206) and (280, 348); the upper centres are 142 apart, less than 2r, so
        // those circles overlap.
        val r = contentBounds.width() * 258 / 560 / 2
        paint.reset()
        paint.isAntiAlias = true
        paint.textSize = DensityConverter.sp2px(14f).toFloat()
        val cx1 = contentBounds.left + contentBounds.width() * 80 / 560 + r
        val cy1 = contentBounds.top + contentBounds.width() * 77 / 560 + r
        paint.textAlign = Paint.Align.CENTER
        renders.add(LabelView(
                ubbView, element.texts.getOrNull(0),
                Rect(cx1 - r, cy1 - r, cx1 + r, cy1 + r),
                TextDrawer.textRect(cx1 - r, contentBounds.top + contentBounds.width() * 40 / 560,
                        paint, element.texts.getOrNull(0) ?: "")))
        val cx2 = contentBounds.right - contentBounds.width() * 80 / 560 - r
        val cy2 = contentBounds.top + contentBounds.width() * 77 / 560 + r
        paint.textAlign = Paint.Align.CENTER
        renders.add(LabelView(
                ubbView, element.texts.getOrNull(1),
                Rect(cx2 - r, cy2 - r, cx2 + r, cy2 + r),
                TextDrawer.textRect(cx2 + r, contentBounds.top + contentBounds.width() * 40 / 560,
                        paint, element.texts.getOrNull(1) ?: "")))
        val cx3 = bounds.centerX()
        val cy3 = (contentBounds.top + contentBounds.width() * 477 / 560) - r
        paint.textAlign = Paint.Align.CENTER
        renders.add(LabelView(
                ubbView, element.texts.getOrNull(2),
                Rect(cx3 - r, cy3 - r, cx3 + r, cy3 + r),
                TextDrawer.textRect(contentBounds.centerX(),
                        contentBounds.bottom - contentBounds.width() * 52 / 560,
                        paint, element.texts.getOrNull(2) ?: "")))
        val dx = contentBounds.width() * 211 / 560
        val dtx = contentBounds.width() * 158 / 560
        // dy is the height of the upper circles' centres, so blanks 1, 4 and 5 share that row.
        val dy = contentBounds.width() * 52 / 560 + r + contentBounds.top
        val toy = contentBounds.top + contentBounds.width() * 272 / 560
        //第三行
        val thy = contentBounds.top + contentBounds.width() * 309 / 560
        // Blank 0 sits at 272/560 of the width down, 1 midway between the upper circles, 2 and 3
        // at 309/560 near each upper centre, 4 and 5 farther out on the upper row, and 6 at
        // 390/560 of the content height.
        for ((index, render) in renderList.withIndex()) {
            render as CircleBlankRender
            when (index) {
                0 -> {
                    render.layoutText(contentBounds.centerX(), toy)
                }
                1 -> {
                    render.layoutText(contentBounds.centerX(), dy)
                }
                2 -> {
                    render.layoutText(contentBounds.left + dx, thy)
                }
                3 -> {
                    render.layoutText(contentBounds.right - dx, thy)
                }
                4 -> {
                    render.layoutText(contentBounds.left + dtx, dy)
                }
                5 -> {
                    render.layoutText(contentBounds.right - dtx, dy)
                }
                6 -> {
                    render.layoutText(
                            contentBounds.centerX(),
                            contentBounds.top + contentBounds.height() * 390 / 560)
                }
            }
            extraLayout.invoke(index, render, contentBounds)
        }
        return contentBounds
    }

}
