/*
 * Displays a bitmap through an image matrix that first applies the bitmap's own rotation and then
 * fits the rotated size, centred, into the view, and draws every HighlightView after the image. A
 * touch-down picks the first highlight in list order whose getHit reports an edge or a move. Later
 * moves pass that highlight the finger's delta since the previous event until up or cancel
 * releases it. setImageRotateBitmapResetBase must run before any matrix exists, and while the view
 * has no width the matrix is applied on a posted call instead.
 */
package com.vallenix.android.module.ocr.base.ui.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.RotatableBitmap;

/**
 * Shows a (rotated) bitmap fitted into the view and the crop rects over it; touches move or resize
 * the focused rect.
 */
public class CropImageView extends AppCompatImageView {
    /**
     * List order decides which highlight takes a touch that lands on several of them.
     */
    public final List<HighlightView> highlightViews = new ArrayList<>();
    private RotatableBitmap bitmap;
    private HighlightView motionHighlightView;
    /**
     * Bit mask from HighlightView.getHit, kept for the whole drag.
     */
    private int motionEdge;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setImageRotateBitmapResetBase(RotatableBitmap bitmap, boolean resetSupp) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap.getBitmap());
        // With no width yet, getUnrotatedMatrix would return the identity, so applying it is
        // deferred to a later pass of the message queue.
        if (getWidth() > 0) {
            applyMatrix();
        } else {
            post(this::applyMatrix);
        }
    }

    private void applyMatrix() {
        if (bitmap == null) {
            return;
        }
        // Rotation must act first, in bitmap pixels, and postConcat applies the fit after it, so
        // the fit sees the rotated size.
        Matrix matrix = new Matrix(bitmap.getRotateMatrix());
        matrix.postConcat(getUnrotatedMatrix());
        setImageMatrix(matrix);
    }

    /** Maps the rotated bitmap's pixels to the view: fitted in and centred. */
    public Matrix getUnrotatedMatrix() {
        Matrix matrix = new Matrix();
        // A bitmap of 4000x3000 in a 1000x1000 view scales by 0.25 to 1000x750, with a top offset
        // of 125.
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return matrix;
        }
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        return matrix;
    }

    public void addHighlightView(HighlightView highlightView) {
        highlightViews.add(highlightView);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (HighlightView highlightView : highlightViews) {
            highlightView.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down event is consumed even when nothing is hit, so the view keeps receiving
                // the rest of the gesture.
                for (HighlightView highlightView : highlightViews) {
                    int edge = highlightView.getHit(event.getX(), event.getY());
                    if (edge != HighlightView.GROW_NONE) {
                        motionHighlightView = highlightView;
                        motionEdge = edge;
                        lastX = event.getX();
                        lastY = event.getY();
                        break;
                    }
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (motionHighlightView != null) {
                    // The delta is taken from the previous event, not from the down, so each move
                    // applies only its own step.
                    motionHighlightView.handleMotion(motionEdge, event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                motionHighlightView = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
