package unnamed;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The shadow of the shadow views (ui.shadow): a rounded rectangle inside the view's padding,
 * filled with the colour and cast, blurred and offset, in the shadow colour. The view draws it
 * beneath its own content.
 */
public class ShadowHelper {
    public final View view;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();
    public int color = Color.WHITE;
    public int shadowColor = 0x33000000;
    public int shadowRadius;
    public int cornerRadius;
    public int xOffset;
    public int yOffset;
    public int strokeWidth;
    /** A border drawn over the shape's edge; 0 draws none. */
    public int borderWidth;
    public int borderColor = Color.TRANSPARENT;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;
    public BlurMaskFilter.Blur blurType = BlurMaskFilter.Blur.NORMAL;

    public ShadowHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // A shadow layer is drawn only in software.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setWillNotDraw(false);
    }

    public void draw(Canvas canvas) {
        rect.set(paddingLeft, paddingTop, view.getWidth() - paddingRight, view.getHeight() - paddingBottom);
        if (rect.isEmpty()) {
            return;
        }
        paint.setColor(color);
        paint.setStyle(strokeWidth > 0 ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(strokeWidth);
        paint.setMaskFilter(null);
        if (shadowRadius > 0) {
            paint.setShadowLayer(shadowRadius, xOffset, yOffset, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        if (borderWidth > 0) {
            paint.clearShadowLayer();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        view.invalidate();
    }

    public void setColor(int color) {
        this.color = color;
        view.invalidate();
    }

    public void setRadius(int radius) {
        setCornerRadius(radius);
    }

    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
        view.invalidate();
    }

    public void setOffsets(int xOffset, int yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        view.invalidate();
    }

    /** The shadow's colour; the two gradient colours are drawn as the first. */
    public void setShadowColor(int shadowColor, int firstShadowColor, int secondShadowColor) {
        this.shadowColor = shadowColor;
        view.invalidate();
    }

    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        view.invalidate();
    }

    /** The room left around the shape for its shadow. */
    public void setShadowPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        view.invalidate();
    }

    /** The shadow's room, blur radius and alpha (0-255 as a signed byte) at once. */
    public void setBlur(int left, int top, int right, int bottom, int radius, byte alpha, BlurMaskFilter.Blur blurType) {
        this.blurType = blurType;
        this.shadowRadius = radius;
        this.shadowColor = Color.argb(alpha & 0xff, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
        setShadowPadding(left, top, right, bottom);
    }

    public void setBorder(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        view.invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        view.invalidate();
    }
}
