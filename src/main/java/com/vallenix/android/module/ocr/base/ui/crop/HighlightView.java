/*
 * Keeps a crop rect in image pixels plus the matrix from image to view, and recomputes the
 * on-screen rect after every change, while drawing goes to the decor. getHit turns a touch into a
 * bit mask of edges lying within 40 screen pixels, or MOVE. handleMotion converts a screen delta
 * to image pixels by the matrix's scale and clamps the result to the image bounds and the minimum
 * size. setup must run before getHit, handleMotion, draw or getCropRect, because they read the
 * fields it fills.
 */
package com.vallenix.android.module.ocr.base.ui.crop;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

/**
 * The crop rect over a CropImageView. cropRect is in image pixels, highlightRect the same rect on
 * screen. A drag inside moves it; a drag near an edge or corner moves that edge, never below the
 * minimum size nor out of the image.
 */
public class HighlightView {
    /**
     * The edge flags are single bits, so a corner combines two of them; for example LEFT|TOP gives
     * 5.
     */
    public static final int GROW_NONE = 0;
    public static final int GROW_LEFT = 1;
    public static final int GROW_RIGHT = 2;
    public static final int GROW_TOP = 4;
    public static final int GROW_BOTTOM = 8;
    public static final int MOVE = 32;
    /**
     * Screen pixels by which a touch may miss an edge and still grab it.
     */
    private static final float HYSTERESIS = 40f;

    public final View context;
    public RectF highlightRect = new RectF();
    public RectF cropRect;
    public Rect imageRect;
    public Matrix matrix;
    public HighlightDecor decor;
    private boolean focused;
    private int minSize;

    public HighlightView(View context) {
        this.context = context;
    }

    public void setMinSize(int minSize) {
        this.minSize = minSize;
    }

    public void setup(Matrix matrix, Rect imageRect, RectF cropRect, HighlightDecor decor) {
        // These are copies, so later changes to the caller's objects do not shift this rect.
        this.matrix = new Matrix(matrix);
        this.imageRect = new Rect(imageRect);
        this.cropRect = new RectF(cropRect);
        // Trims the rect to the image; if the two do not overlap, RectF.intersect returns false
        // and leaves the rect unchanged.
        this.cropRect.intersect(new RectF(imageRect));
        this.decor = decor;
        highlightRect = computeLayout();
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public boolean isFocused() {
        return focused;
    }

    private RectF computeLayout() {
        RectF r = new RectF(cropRect);
        matrix.mapRect(r);
        return r;
    }

    public void invalidate() {
        highlightRect = computeLayout();
    }

    public void draw(Canvas canvas) {
        if (decor != null) {
            decor.draw(context, canvas, this);
        }
    }

    /** The crop rect in image pixels times scale. */
    public Rect getCropRect(float scale) {
        return new Rect((int) (cropRect.left * scale), (int) (cropRect.top * scale),
                (int) (cropRect.right * scale), (int) (cropRect.bottom * scale));
    }

    /** Which edges a touch at (x, y) grabs, MOVE inside the rect, or GROW_NONE. */
    public int getHit(float x, float y) {
        RectF r = highlightRect;
        // Left and right edges count only for a touch within the rect's height widened by 40 on
        // each side.
        boolean verticalCheck = y >= r.top - HYSTERESIS && y < r.bottom + HYSTERESIS;
        boolean horizCheck = x >= r.left - HYSTERESIS && x < r.right + HYSTERESIS;
        int edge = GROW_NONE;
        if (Math.abs(r.left - x) < HYSTERESIS && verticalCheck) {
            edge |= GROW_LEFT;
        }
        if (Math.abs(r.right - x) < HYSTERESIS && verticalCheck) {
            edge |= GROW_RIGHT;
        }
        if (Math.abs(r.top - y) < HYSTERESIS && horizCheck) {
            edge |= GROW_TOP;
        }
        if (Math.abs(r.bottom - y) < HYSTERESIS && horizCheck) {
            edge |= GROW_BOTTOM;
        }
        // MOVE applies only when no edge is near, so a touch just inside an edge resizes rather
        // than moves.
        if (edge == GROW_NONE && r.contains(x, y)) {
            edge = MOVE;
        }
        return edge;
    }

    /** Applies a drag of (dx, dy) screen pixels to what getHit returned. */
    public void handleMotion(int edge, float dx, float dy) {
        // mapRadius(1) gives the matrix's uniform scale. At 0.25, a 10-pixel drag becomes 40 image
        // pixels.
        float scale = matrix.mapRadius(1f);
        dx /= scale;
        dy /= scale;
        if (edge == MOVE) {
            // Example: with left at 10, image left at 0 and dx at -30, the move is max(-10, -30) =
            // -10, which stops the rect flush with the image.
            float moveX = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
            float moveY = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
            cropRect.offset(moveX, moveY);
        } else if (edge != GROW_NONE) {
            // The minimum size is given in screen pixels and is turned into image pixels here.
            float min = minSize / scale;
            if ((edge & GROW_LEFT) != 0) {
                // The left edge stays at least min from the right edge and never leaves the image.
                cropRect.left = Math.max(imageRect.left, Math.min(cropRect.left + dx, cropRect.right - min));
            }
            if ((edge & GROW_RIGHT) != 0) {
                cropRect.right = Math.min(imageRect.right, Math.max(cropRect.right + dx, cropRect.left + min));
            }
            if ((edge & GROW_TOP) != 0) {
                cropRect.top = Math.max(imageRect.top, Math.min(cropRect.top + dy, cropRect.bottom - min));
            }
            if ((edge & GROW_BOTTOM) != 0) {
                cropRect.bottom = Math.min(imageRect.bottom, Math.max(cropRect.bottom + dy, cropRect.top + min));
            }
        }
        highlightRect = computeLayout();
        context.invalidate();
    }
}
