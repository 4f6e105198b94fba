/*
 * Circular colour swatch view that draws a filled circle in the chosen colour. When selected, it
 * adds a white ring around a smaller inner dot of the same colour. The setters store the value and
 * request a redraw through postInvalidate.
 */
package com.vallenix.android.smartpen.config;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class PenColorView extends View {
    @ColorInt
    public int color;
    public boolean selected;
    public Paint paint;

    public PenColorView(Context context) {
        this(context, null);
    }

    public PenColorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PenColorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Half the width serves as centre and radius on both axes, so the circle fits a square
        // view; the integer division takes a 57 px width to 28.
        float halfWidth = getMeasuredWidth() / 2;
        paint.setColor(color);
        canvas.drawCircle(halfWidth, halfWidth, halfWidth, paint);

        if (selected) {
            // With a width of 40: outer radius 20, white circle 15, inner dot 11.25, which leaves
            // a white ring 3.75 px wide.
            float selectRadius = halfWidth * 0.75f;
            paint.setColor(Color.WHITE);
            canvas.drawCircle(halfWidth, halfWidth, selectRadius, paint);
            paint.setColor(color);
            canvas.drawCircle(halfWidth, halfWidth, selectRadius * 0.75f, paint);
        }
    }

    public void setColor(@ColorInt int color) {
        this.color = color;
        postInvalidate();
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        postInvalidate();
    }
}
