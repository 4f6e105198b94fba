/*
 * Draws a white band 30 dp tall over the list's top, holding the letter the adapter gives for the
 * first child's position. Nothing is drawn when there is no child or the letter is empty.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/** Keeps the letter of the topmost brand row pinned in a band over the list's top. */
class StickyHeaderDecoration(private val adapter: BrandAdapter) : RecyclerView.ItemDecoration() {
    private val height = DensityUtils.dp2px(30)
    private val background = Paint().apply { color = Color.WHITE }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textSize = DensityUtils.dp2px(14).toFloat()
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = parent.getChildAt(0) ?: return
        val letter = adapter.letterAt(parent.getChildAdapterPosition(top))
        if (letter.isEmpty()) {
            return
        }
        c.drawRect(0f, 0f, parent.width.toFloat(), height.toFloat(), background)
        // The baseline sits at 0.65 of the band, about 19.5 dp down a 30 dp band, which places the
        // 14 dp text near the middle.
        c.drawText(letter, DensityUtils.dp2px(15).toFloat(), height * 0.65f, text)
    }
}
