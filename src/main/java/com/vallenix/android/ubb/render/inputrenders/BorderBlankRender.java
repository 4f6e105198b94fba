/*
 * Paints one input blank onto a canvas in a single static call: picks a border colour from the
 * style, strokes a rounded rectangle widened to at least the minimum width, then draws the text,
 * or the hint in a muted colour when the text is empty. The shared paint is left in fill style
 * with the last colour set, so a caller that reuses it must set its own state again.
 */
package com.vallenix.android.ubb.render.inputrenders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.core.content.res.ResourcesCompat;

import com.vallenix.android.gwy.question.R;

import unnamed.DensityConverter;
import unnamed.TextDrawer;

/** Draws a blank that takes input: a rounded border in its style's colour, and its text or hint. */
public final class BorderBlankRender {

    public static void drawBlank(Canvas canvas, Context context, Rect border, Paint paint, BlankStyle style,
                                 String text, String hint, Rect textBounds, int minWidth) {
        int color;
        // A null style falls back to IDLE, whose border colour comes from a resource, not a fixed
        // value.
        switch (style == null ? BlankStyle.IDLE : style) {
            case CORRECT:
                color = 0xFF3C7CFC;
                break;
            case WRONG:
                color = 0xFFFF5A5A;
                break;
            default:
                color = ResourcesCompat.getColor(context.getResources(), R.color.ubb_fput_idle_border, null);
        }
        Paint.Align align = paint.getTextAlign();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityConverter.dp2px(1f));
        paint.setColor(color);
        // The right edge is pushed out so the box is never narrower than minWidth; e.g. left 10,
        // right 30 and minWidth 50 give a right edge of 60.
        RectF rect = new RectF(border.left, border.top, Math.max(border.right, border.left + minWidth), border.bottom);
        float radius = DensityConverter.dp2px(4f);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        boolean empty = text == null || text.isEmpty();
        if (empty) {
            paint.setColor(ResourcesCompat.getColor(context.getResources(), R.color.ubb_fput_idle_text, null));
        }
        paint.setTextAlign(align);
        TextDrawer.drawText(canvas, empty ? hint : text, textBounds, paint);
    }
}
