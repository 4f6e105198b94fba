/*
 * Draws a cover over the whole view and cuts a rectangular window where the inner view sits, so
 * the scanning area shows through. onDraw erases the window inside an offscreen layer, and
 * setInnerView schedules a redraw for after layout.
 */
package com.vallenix.android.module.snmanage.barcode.scan

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Xfermode
import android.util.AttributeSet
import android.view.View
import unnamed.DensityUtils

/**
 * 扫描视图
 */
class BarCodeFinderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Stays null until setInnerView is called, and until then onDraw draws no cover.
     */
    private var innerView: View? = null

    /**
     * 画笔
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val location = IntArray(2)

    /** 用来镂空的半透明背景，取相交区域，在这里就是矩形 */
    val xfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)

    override fun onDraw(canvas: Canvas) {
        innerView?.let { innerView ->
            canvas ?: return@let
            innerView.getLocationInWindow(location)
            // The offscreen layer limits the erasing mode to the cover just drawn, so content
            // under this view is not erased.
            val saved = canvas.saveLayer(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), null)
            paint.xfermode = null
            paint.color = -0x4e000000
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), paint)
            // With DST_OUT, the next rectangle removes the cover wherever it is painted, which
            // leaves the hole.
            paint.xfermode = xfermode
            paint.color = -0x1
            // The hole is inset on each side. At density 2 the inset is 3px, so an inner view
            // 200px wide at x=100 gives a hole from 103 to 297.
            val strokeWidth = DensityUtils.dpToPxF(1.5f)
            canvas.drawRect(
                location[0] + strokeWidth,
                location[1] + strokeWidth,
                location[0] + innerView.width - strokeWidth,
                location[1] + innerView.height - strokeWidth,
                paint
            )
            canvas.restoreToCount(saved)
        }
        super.onDraw(canvas)
    }

    fun setInnerView(view: View) {
        this.innerView = view
        // Posting delays the redraw until after layout, when the inner view's size and window
        // position are known.
        this.post {
            invalidate()
        }
    }


}
