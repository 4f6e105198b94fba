/*
 * A plain view whose only drawing beyond the base class is a shadow, supplied by a ShadowHelper
 * that each constructor creates. setAlpha and setRect call static ShadowDrawHelper methods with
 * this view. Each remaining setter forwards to the helper and returns the view so calls can be
 * chained. draw paints the shadow before the base drawing, and onSizeChanged hands new dimensions
 * to the helper after the base class has processed them.
 */
package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ShadowDrawBuilder;
import unnamed.ShadowDrawHelper;
import unnamed.ShadowHelper;

public class ShadowView extends View implements ShadowDrawBuilder {
    public ShadowHelper shadowHelper;
    @Override
    public ShadowDrawBuilder setAlpha(byte alpha) {
        // The byte parameter makes this an overload, so View.setAlpha(float) for opacity still
        // applies.
        return ShadowDrawHelper.setAlpha(this, alpha);
    }

    @Override
    public ShadowDrawBuilder setColor(int color) {
        shadowHelper.setColor(color);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow is painted first, so any background or content drawn by super.draw lies on
        // top of it.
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

    public ShadowView(@NonNull Context context) {
        super(context);
        initShadow(context, null);
    }

    public ShadowView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public ShadowView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initShadow(context, attrs);
    }


    @Override
    public ShadowDrawBuilder setRect(int rectWidth, int rectHeight, int rx, int ry, int shadowAlpha) {
        return ShadowDrawHelper.setRect(this, rectWidth, rectHeight, rx, ry, shadowAlpha);
    }

    @Override
    public ShadowDrawBuilder setBlur(int left, int top, int right, int bottom, int radius, byte alpha, BlurMaskFilter.Blur blurType) {
        shadowHelper.setBlur(left, top, right, bottom, radius, alpha, blurType);
        return this;
    }

    /**
     * Every constructor calls this after super, so shadowHelper exists before any setter, draw or
     * onSizeChanged uses it. It is final, so a subclass cannot change this constructor-time step.
     */
    public final void initShadow(Context context, @Nullable  AttributeSet attrs){
        shadowHelper = new ShadowHelper(this, context, attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forwarding after super means the helper sees the size the view now has.
        shadowHelper.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public ShadowDrawBuilder setStrokeWidth(int strokeWidth) {
        shadowHelper.setStrokeWidth(strokeWidth);
        return this;
    }

}
