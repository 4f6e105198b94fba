/*
 * A text view that paints a configurable shadow behind itself through a ShadowHelper created by
 * each constructor. Most shadow setters forward their values to that helper and return the view so
 * calls can be chained. setAlpha and setRect instead pass the view to static ShadowDrawHelper
 * methods and return what those return. draw paints the helper's shadow first and the text over
 * it, and onSizeChanged hands the new size to the helper after the base class has handled it.
 */
package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.ShadowDrawBuilder;
import unnamed.ShadowDrawHelper;
import unnamed.ShadowHelper;

public class ShadowButton extends AppCompatTextView implements ShadowDrawBuilder {
    public ShadowHelper shadowHelper;
    @Override
    public ShadowDrawBuilder setAlpha(byte alpha) {
        return ShadowDrawHelper.setAlpha(this, alpha);
    }

    @Override
    public ShadowDrawBuilder setColor(int color) {
        shadowHelper.setColor(color);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow goes onto the canvas before the view's own drawing, so the text ends up on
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

    public ShadowButton(@NonNull Context context) {
        super(context);
        initShadow(context, null);
    }

    public ShadowButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public ShadowButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initShadow(context, attrs);
    }

    public ShadowDrawBuilder setShadowColor(@ColorInt int shadowColor, int firstShadowColor, int secondShadowColor) {
        shadowHelper.setShadowColor(shadowColor, firstShadowColor, secondShadowColor);
        return this;
    }

    /** The colour the shape is filled with. */
    public void setFillColor(@ColorInt int color) {
        shadowHelper.setColor(color);
    }

    public void setBorderWidth(int width) {
        // Passes the helper's current border colour back in, so only the width changes.
        shadowHelper.setBorder(width, shadowHelper.borderColor);
    }

    public void setBorderColor(@ColorInt int color) {
        // Passes the helper's current border width back in, so only the colour changes.
        shadowHelper.setBorder(shadowHelper.borderWidth, color);
    }

    public ShadowDrawBuilder setShadowRadius(int shadowRadius) {
        shadowHelper.setShadowRadius(shadowRadius);
        return this;
    }

    @Override
    public ShadowDrawBuilder setRect(int rectWidth, int rectHeight, int rx, int ry, int shadowAlpha) {
        return ShadowDrawHelper.setRect(this, rectWidth, rectHeight, rx, ry, shadowAlpha);
    }

    public ShadowDrawBuilder setCornerRadius(int radius) {
        shadowHelper.setCornerRadius(radius);
        return this;
    }

    @Override
    public ShadowDrawBuilder setBlur(int left, int top, int right, int bottom, int radius, byte alpha, BlurMaskFilter.Blur blurType) {
        shadowHelper.setBlur(left, top, right, bottom, radius, alpha, blurType);
        return this;
    }

    /**
     * Every constructor calls this after super returns, so shadowHelper is set before any setter,
     * draw or onSizeChanged uses it. It is final, so a subclass cannot replace it while it runs
     * from a constructor.
     */
    public final void initShadow(Context context, @Nullable  AttributeSet attrs){
        shadowHelper = new ShadowHelper(this, context, attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs after the base class so the helper sees the size the view has just taken.
        shadowHelper.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public ShadowDrawBuilder setStrokeWidth(int strokeWidth) {
        shadowHelper.setStrokeWidth(strokeWidth);
        return this;
    }

}
