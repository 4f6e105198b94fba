/*
 * Draws two vertical and two horizontal lines at the thirds of the view's width and height, over a
 * SurfaceView.
 */
package com.vallenix.android.module.ocr.base.ui.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** The camera preview surface with a three-by-three grid over it. */
public class GridSurfaceView extends SurfaceView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GridSurfaceView(Context context) {
        this(context, null);
    }

    public GridSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A SurfaceView skips onDraw by default, and clearing this flag makes the grid draw.
        setWillNotDraw(false);
        // Half-transparent white.
        paint.setColor(0x80FFFFFF);
        paint.setStrokeWidth(2f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        for (int i = 1; i < 3; i++) {
            // With a width of 900, the vertical lines fall at 300 and 600.
            canvas.drawLine(w * i / 3f, 0, w * i / 3f, h, paint);
            canvas.drawLine(0, h * i / 3f, w, h * i / 3f, paint);
        }
    }
}
