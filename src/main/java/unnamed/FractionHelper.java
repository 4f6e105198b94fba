package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.core.content.res.ResourcesCompat;

import com.vallenix.android.gwy.question.R;

/**
 * Fits a fraction to its line: one wider than the width it may take is drawn scaled down to that
 * width, its height with it, inside a border.
 */
public class FractionHelper {
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The width the fraction may take, and its own. */
    public int width;
    public int contentWidth;
    /** The view's zoom, which the border's width keeps to 1dp on screen. */
    public float scale = 1f;
    /** Where the view last showed the fraction, and at which scale. */
    public float drawX;
    public float drawY;
    public int drawScale = 1;
    /** The fraction's bottom stands on its line's baseline: its height, as last fitted or drawn. */
    public int baseline;

    public FractionHelper(Resources resources) {
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(ResourcesCompat.getColor(resources, R.color.ubb_fput_idle_border, null));
    }

    public void setLayout(int width, int contentWidth) {
        this.width = width;
        this.contentWidth = contentWidth;
    }

    public boolean needsBorder() {
        return contentWidth > width;
    }

    /** The share of its size that the fraction is drawn at. */
    public float ratio() {
        return needsBorder() && contentWidth > 0 ? width / (float) contentWidth : 1f;
    }

    /** Shrinks the bounds' height as the fraction's width is shrunk. */
    public void fitBorder(Rect bounds) {
        bounds.bottom = bounds.top + Math.round(bounds.height() * ratio());
        baseline = bounds.height();
    }

    /** Draws the content; a fraction that needs a border scaled into the bounds, and the border. */
    public void drawWithContent(Canvas canvas, Rect bounds, Runnable content) {
        baseline = bounds.height();
        if (!needsBorder()) {
            content.run();
            return;
        }
        canvas.save();
        canvas.clipRect(bounds);
        canvas.scale(ratio(), ratio(), bounds.left, bounds.top);
        content.run();
        canvas.restore();
        borderPaint.setStrokeWidth(DensityConverter.dpToPx(1f) / scale);
        canvas.drawRect(bounds, borderPaint);
    }

    public void setScale(float scale) {
        this.scale = scale > 0 ? scale : 1f;
    }

    public void drawAt(float x, float y, int scale, Rect bounds) {
        drawX = x;
        drawY = y;
        drawScale = scale;
    }

    public int baseline() {
        return baseline;
    }

    /** An element whose size, border and baseline a FractionHelper keeps. */
    public interface Listener {
        void setScale(float scale, float extraScale);

        boolean hasBorder();

        void drawAt(float x, float y, int scale);

        int baseline();
    }
}
