package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws a line of text into a rect, and measures the rect a text takes; as an SVG node drawer,
 * draws a text node's text at its x and y.
 */
public class TextDrawer implements NodeDrawer {
    /** How a text node stands against its x; null: from its x on. */
    public Paint.Align textAlign;

    public void setTextAlign(Paint.Align textAlign) {
        this.textAlign = textAlign;
    }

    @Override
    public void draw(SvgViewContext canvas, SvgNode node, PaintStyle style, Paint paint) {
        if (!(node instanceof SvgTextNode) || style.textColor == null) {
            return;
        }
        SvgState state = new SvgState(node.element);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(style.textColor);
        paint.setTextSize(style.fontSize);
        paint.setTextAlign(textAlign != null ? textAlign : Paint.Align.LEFT);
        canvas.canvas.drawText(((SvgTextNode) node).drawText, state.x, state.y, paint);
    }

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
