/*
 * Replaces a stretch of text with a rounded tag: getSize reserves the left margin, the text width
 * at the style's size and padding on both sides, and draw paints the background box and then the
 * text, both centred on the line. Both measure through tagPaint, so the reserved width matches
 * what is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/** Draws its text as a small rounded tag, in the colours and size of its style, centred on the line. */
public class TagSpan extends ReplacementSpan {
    public final TagStyle style;

    public TagSpan(TagStyle style) {
        this.style = style;
    }

    /**
     * Works on a copy, so the line's own paint keeps its text size and colour.
     */
    public Paint tagPaint(Paint paint) {
        Paint p = new Paint(paint);
        p.setTextSize(style.textSize);
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        float width = tagPaint(paint).measureText(text, start, end);
        // For example, margin 4, text width 30.4 and padding 6 give round(4 + 30.4 + 12) = 46
        // pixels.
        return Math.round(style.marginLeft + width + 2 * style.padding);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = tagPaint(paint);
        Paint.FontMetrics metrics = p.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        // The box is the text's height plus half of one padding.
        float height = textHeight + style.padding / 2f;
        float centre = (top + bottom) / 2f;
        float left = x + style.marginLeft;
        float width = p.measureText(text, start, end) + 2 * style.padding;
        RectF rect = new RectF(left, centre - height / 2, left + width, centre + height / 2);
        p.setColor(style.backgroundColor);
        canvas.drawRoundRect(rect, style.radius, style.radius, p);
        p.setColor(style.textColor);
        // Moving down from the centre by half of ascent plus descent puts the glyphs' middle on
        // it; with ascent -20 and descent 5 the baseline sits 7.5 below the centre.
        float baseline = centre - (metrics.ascent + metrics.descent) / 2;
        canvas.drawText(text, start, end, left + style.padding, baseline, p);
    }
}
