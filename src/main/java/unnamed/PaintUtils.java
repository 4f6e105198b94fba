package unnamed;

import android.graphics.Paint;

/** Measures of a paint's text. */
public final class PaintUtils {

    /** The height of one line of the paint's text, from ascent to descent. */
    public static int getLineHeight(Paint paint) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        return metrics.descent - metrics.ascent;
    }
}
