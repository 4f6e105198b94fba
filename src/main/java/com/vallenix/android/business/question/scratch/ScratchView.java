/*
 * A View that paints a mostly opaque white wash, then a bitmap of finger strokes on top. Strokes
 * are drawn into the bitmap through drawingCanvas as the finger moves, so the drawing outlives the
 * view: getDrawing hands it back and setDrawing reuses it. The bitmap grows, keeping its old
 * pixels, whenever the view becomes larger than it.
 */
package com.vallenix.android.business.question.scratch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A sheet of scratch paper over a page: a translucent mask on which a finger draws.
 */
public class ScratchView extends View {

    public final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until a sheet is set or the view gets a size; setDrawing rebuilds drawingCanvas around
     * it.
     */
    public Bitmap drawing;
    public Canvas drawingCanvas;
    /**
     * The last touch point, where the next stroke segment starts.
     */
    public float lastX;
    public float lastY;

    public ScratchView(Context context) {
        this(context, null);
    }

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pen.setColor(Color.rgb(0x33, 0x33, 0x33));
        // The stroke width is 4 dp turned into pixels, for example 12 px at density 3.
        pen.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
        pen.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Draws on an earlier sheet; null starts a blank one. */
    public void setDrawing(Bitmap drawing) {
        this.drawing = drawing;
        // new Canvas throws if the bitmap is immutable, so a sheet passed in must be mutable.
        drawingCanvas = drawing == null ? null : new Canvas(drawing);
        invalidate();
    }

    public Bitmap getDrawing() {
        return drawing;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bitmap only grows. A 1080x1920 sheet shown in a 1080x1600 view is kept as it is,
        // while a larger view gets a new bitmap with the old one copied at the top left.
        if (w > 0 && h > 0 && (drawing == null || drawing.getWidth() < w || drawing.getHeight() < h)) {
            Bitmap bigger = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            if (drawing != null) {
                new Canvas(bigger).drawBitmap(drawing, 0, 0, null);
            }
            setDrawing(bigger);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Alpha 0xE6 leaves the page below faintly visible through the sheet.
        canvas.drawColor(Color.argb(0xE6, 0xFF, 0xFF, 0xFF));
        if (drawing != null) {
            canvas.drawBitmap(drawing, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // A press only records the start point, and each move draws from the previous point, so a
        // stroke is a chain of joined segments. With no bitmap yet, a move only updates the point.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && drawingCanvas != null) {
            drawingCanvas.drawLine(lastX, lastY, x, y, pen);
            invalidate();
        }
        lastX = x;
        lastY = y;
        // Returning true claims every touch, so the page under the sheet receives none.
        return true;
    }
}
