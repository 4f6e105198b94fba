/*
 * A LinearLayout that paints a shadow behind itself and its children through a ShadowHelper
 * created in each constructor. setAlpha and setRect pass the view to static ShadowDrawHelper
 * methods. Every other setter, including setCornerRadius and setShadowPadding which this layout
 * adds, forwards to the helper and returns the view for chaining. draw lays the shadow down before
 * the layout's own drawing, and onSizeChanged tells the helper the new size after the base class
 * has handled it.
 */
package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ShadowDrawBuilder;
import unnamed.ShadowDrawHelper;
import unnamed.ShadowHelper;

public class ShadowLinearLayout extends LinearLayout implements ShadowDrawBuilder {
    public ShadowHelper shadowHelper;
    @Override
    public ShadowDrawBuilder setAlpha(byte alpha) {
        // The byte parameter means this overloads View.setAlpha(float) rather than overriding it,
        // so opacity can still be set the usual way.
        return ShadowDrawHelper.setAlpha(this, alpha);
    }

    @Override
    public ShadowDrawBuilder setColor(int color) {
        shadowHelper.setColor(color);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing the shadow first keeps the children on top of it.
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

    public ShadowLinearLayout(@NonNull Context context) {
        super(context);
        initShadow(context, null);
    }

    public ShadowLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public ShadowLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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

    public ShadowDrawBuilder setShadowPadding(int left, int top, int right, int bottom) {
        // Passes the four side values to the helper unchanged, so their meaning comes from
        // ShadowHelper.
        shadowHelper.setShadowPadding(left, top, right, bottom);
        return this;
    }

    @Override
    public ShadowDrawBuilder setBlur(int left, int top, int right, int bottom, int radius, byte alpha, BlurMaskFilter.Blur blurType) {
        shadowHelper.setBlur(left, top, right, bottom, radius, alpha, blurType);
        return this;
    }

    /**
     * Every constructor calls this immediately after super, which makes shadowHelper non-null for
     * all later setters and callbacks. It is final, so a subclass cannot replace it while it runs.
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
