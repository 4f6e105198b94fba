/*
 * Draws a FrameLayout and everything inside it in grayscale. A paint with a zero-saturation color
 * filter is applied through an offscreen layer in both draw and dispatchDraw. Each layer is
 * restored right after the super call.
 */
package com.vallenix.android.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout

class GrayFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var paint = Paint()

    init {
        val cm = ColorMatrix()
        // Saturation 0 turns every color into a gray of the same luminance.
        cm.setSaturation(0.0f)
        val grayColorFilter = ColorMatrixColorFilter(cm)
        paint.setColorFilter(grayColorFilter);
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Null bounds make the layer cover the whole canvas, so all child drawing goes through the
        // filter.
        canvas?.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
        canvas?.restore();
    }

    override fun draw(canvas: Canvas) {
        canvas?.saveLayer(null, paint, Canvas.ALL_SAVE_FLAG);
        super.draw(canvas);
        canvas?.restore();
    }
}
