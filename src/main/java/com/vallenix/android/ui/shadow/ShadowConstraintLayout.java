/*
 * A ConstraintLayout that paints a configurable shadow behind itself and its children, using a
 * ShadowHelper that each constructor creates. setAlpha and setRect pass this view to static
 * ShadowDrawHelper methods. Every other setter forwards to the helper and returns the view for
 * chaining, including setCornerRadius and setShadowPadding, which this layout adds. draw paints
 * the shadow before the layout's own drawing, and size changes reach the helper after the base
 * class handles them.
 */
package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ShadowDrawBuilder;
import unnamed.ShadowDrawHelper;
import unnamed.ShadowHelper;

public class ShadowConstraintLayout extends ConstraintLayout implements ShadowDrawBuilder {
    public ShadowHelper shadowHelper;

    @Override
    public ShadowDrawBuilder setAlpha(byte alpha) {
        // The byte parameter makes this an overload, so View.setAlpha(float) for opacity is still
        // available alongside it.
        return ShadowDrawHelper.setAlpha(this, alpha);
    }

    @Override
    public ShadowDrawBuilder setColor(int color) {
        shadowHelper.setColor(color);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing the shadow before super.draw keeps the layout and its children on top of it.
        shadowHelper.draw(canvas);
        super.draw(canvas);
    }

    @Override
    public ShadowDrawBuilder setRadius(int radius) {
        shadowHelper.setRadius(radius);
        return this;
    }

    @Override
    public ShadowDrawBuilder setOffsets(byte xOffset, byte yOffset) {
        shadowHelper.setOffsets(xOffset, yOffset);
        return this;
    }

    public ShadowConstraintLayout(@NonNull Context context) {
        super(context);
        initShadow(context, null);
    }

    public ShadowConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public ShadowConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initShadow(context, attrs);
    }


    @Override
    public ShadowDrawBuilder setRect(int rectWidth, int rectHeight, int rx, int ry, int shadowAlpha) {
        return ShadowDrawHelper.setRect(this, rectWidth, rectHeight, rx, ry, shadowAlpha);
    }

    public ShadowDrawBuilder setCornerRadius(int radius) {
        shadowHelper.setCornerRadius(radius);
        return this;
    }

    /**
     * Forwards the four side values unchanged, so their meaning and units are whatever
     * ShadowHelper gives them.
     */
    public ShadowDrawBuilder setShadowPadding(int left, int top, int right, int bottom) {
        shadowHelper.setShadowPadding(left, top, right, bottom);
        return this;
    }

    @Override
    public ShadowDrawBuilder setBlur(int left, int top, int right, int bottom, int radius, byte alpha, BlurMaskFilter.Blur blurType) {
        shadowHelper.setBlur(left, top, right, bottom, radius, alpha, blurType);
        return this;
    }

    /**
     * Each constructor calls this right after super, so shadowHelper is non-null for every later
     * setter and callback. It is final so a subclass cannot change it while a constructor runs it.
     */
    public final void initShadow(Context context, @Nullable  AttributeSet attrs){
        shadowHelper = new ShadowHelper(this, context, attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shadowHelper.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public ShadowDrawBuilder setStrokeWidth(int strokeWidth) {
        shadowHelper.setStrokeWidth(strokeWidth);
        return this;
    }

}
