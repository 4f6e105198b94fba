package unnamed

import android.graphics.Rect

/** Where the rects laid out so far end. */
object RectUtils {

    /** The lowest bottom of the rects; 0 when there are none. */
    @JvmStatic
    fun bottomOf(rects: List<Rect>?): Int = rects?.maxOfOrNull { it.bottom } ?: 0

    /** A copy of the last rect, or an empty rect when there is none. */
    @JvmStatic
    fun lastRect(rects: List<Rect>?): Rect = rects?.lastOrNull()?.let { Rect(it) } ?: Rect()
}
