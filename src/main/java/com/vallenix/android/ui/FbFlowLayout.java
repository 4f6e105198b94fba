/*
 * Measures and places children in wrapping rows. Each pass walks the visible children in order,
 * moving x on by the child's width plus spacing. When the next child would overflow, it starts a
 * new row, moving y down by the row's tallest child plus spacing. onLayout repeats the walk with
 * the measured sizes, so its wrapping rule has to stay in step with onMeasure's. GONE children
 * take no room.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out in rows, left to right, starting a new row when the next child does not
 * fit.
 */
public class FbFlowLayout extends ViewGroup {
    /** The gap between two children of a row, and between two rows. */
    public int spacing;

    public FbFlowLayout(Context context) {
        super(context);
    }

    public FbFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // A row breaks only when the width is bounded and the row already holds a child, so a
            // child wider than the space gets a row of its own rather than an empty row before it.
            if (bounded && x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            x += w + spacing;
            // x already carries the trailing gap, so it is taken off again; e.g. children 40 and
            // 60 wide with spacing 8 leave x at 116 and widest at 108.
            widest = Math.max(widest, x - spacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + h);
            x += w + spacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
