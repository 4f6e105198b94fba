package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** Draws a line of text into a rect, and measures the rect a text takes. */
public class TextDrawer {

    /** Draws the text centred in the rect's height, aligned within it as the paint aligns. */
    public static void drawText(Canvas canvas, String text, Rect rect, Paint paint) {
        if (text == null || text.isEmpty()) {
            return;
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float baseline = rect.exactCenterY() - (metrics.ascent + metrics.descent) / 2;
        float x;
        switch (paint.getTextAlign()) {
            case CENTER:
                x = rect.exactCenterX();
                break;
            case RIGHT:
                x = rect.right;
                break;
            default:
                x = rect.left;
        }
        canvas.drawText(text, x, baseline, paint);
    }

    /** The rect the text takes with its line's top at y, placed at x as the paint aligns it. */
    public static Rect textRect(int x, int y, Paint paint, String text) {
        int width = (int) Math.ceil(paint.measureText(text));
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        int left;
        switch (paint.getTextAlign()) {
            case CENTER:
                left = x - width / 2;
                break;
            case RIGHT:
                left = x - width;
                break;
            default:
                left = x;
        }
        return new Rect(left, y, left + width, y + metrics.descent - metrics.ascent);
    }
}
