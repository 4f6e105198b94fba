package com.vallenix.android.common.ui.container;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

/**
 * A LinearLayout that builds its content in init, called from each constructor with the inflater and
 * attributes; init hands on to initView.
 */
public class FbLinearLayout extends android.widget.LinearLayout {

    public FbLinearLayout(Context context) {
        this(context, null);
    }

    public FbLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, LayoutInflater.from(context), attrs);
    }

    public FbLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, LayoutInflater.from(context), attrs);
    }

    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        initView(context, inflater, attrs);
    }

    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
    }

    public SpaceRender spaceRender;

    /** Paints the visible spacers (Space children) between the items as divider bands. */
    public void setSpaceRender(SpaceRender spaceRender) {
        this.spaceRender = spaceRender;
        setWillNotDraw(spaceRender == null);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (spaceRender == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Space && child.getVisibility() == VISIBLE) {
                spaceRender.draw(canvas, child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            }
        }
    }

    /** A band of one colour, at most height tall, centred in each spacer. */
    public static class SpaceRender {
        public final Paint paint;
        public final int height;

        public SpaceRender(Paint paint, int color, int height) {
            this.paint = paint;
            this.height = height;
            paint.setColor(color);
        }

        public void draw(Canvas canvas, int left, int top, int right, int bottom) {
            int band = Math.min(height, bottom - top);
            int bandTop = top + (bottom - top - band) / 2;
            canvas.drawRect(left, bandTop, right, bandTop + band, paint);
        }
    }
}
