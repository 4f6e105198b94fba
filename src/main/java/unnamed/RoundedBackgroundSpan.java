package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

/**
 * Draws its text on a rounded badge filled with a horizontal gradient and a soft shadow, as the
 * count-down digits of the order list use.
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    private final int startColor;
    private final int endColor;
    private final int textColor;
    private final float radius;
    private final float shadowRadius;
    private final float shadowDx;
    private final float shadowDy;
    private final int shadowColor;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private float textSize;

    public RoundedBackgroundSpan(int startColor, int endColor, int textColor, float radius, float shadowRadius,
                                 float shadowDx, float shadowDy, int shadowColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.textColor = textColor;
        this.radius = radius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowColor = shadowColor;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    private Paint textPaint(Paint paint) {
        Paint p = new Paint(paint);
        if (textSize > 0) {
            p.setTextSize(textSize);
        }
        return p;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.round(textPaint(paint).measureText(text, start, end)) + paddingLeft + paddingRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint p = textPaint(paint);
        float width = p.measureText(text, start, end) + paddingLeft + paddingRight;
        Paint.FontMetrics metrics = p.getFontMetrics();
        float textTop = y + metrics.ascent - paddingTop;
        float textBottom = y + metrics.descent + paddingBottom;
        RectF rect = new RectF(x, textTop, x + width, textBottom);
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
        bg.setShader(new LinearGradient(rect.left, 0, rect.right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        bg.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        canvas.drawRoundRect(rect, radius, radius, bg);
        p.setColor(textColor);
        canvas.drawText(text, start, end, x + paddingLeft, y, p);
    }
}
