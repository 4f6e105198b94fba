/*
 * An image view that draws a shadow beneath its picture using a ShadowHelper that each constructor
 * creates. setAlpha and setRect hand this view to static ShadowDrawHelper methods. Each other
 * setter passes its values to the helper and returns the view so calls can be chained. draw paints
 * the shadow first and the image on top, and onSizeChanged forwards the new size to the helper
 * after the base class has handled it.
 */
package com.vallenix.android.ui.shadow;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ShadowDrawBuilder;
import unnamed.ShadowDrawHelper;
import unnamed.ShadowHelper;

public class ShadowImageView extends AppCompatImageView implements ShadowDrawBuilder {
    public ShadowHelper shadowHelper;

    @Override
    public ShadowDrawBuilder setAlpha(byte alpha) {
        // The byte parameter makes this an overload of View.setAlpha(float), which still controls
        // the view's opacity.
        return ShadowDrawHelper.setAlpha(this, alpha);
    }

    @Override
    public ShadowDrawBuilder setColor(int color) {
        shadowHelper.setColor(color);
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        // The shadow is drawn before the image so that the image covers it.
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

    public ShadowImageView(@NonNull Context context) {
        super(context);
        initShadow(context, null);
    }

    public ShadowImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initShadow(context, attrs);
    }

    public ShadowImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
     * Called from every constructor after super, so shadowHelper is ready before any setter, draw
     * or size change reaches it. It is final, so a subclass cannot alter this constructor-time
     * call.
     */
    public final void initShadow(Context context, @Nullable  AttributeSet attrs){
        shadowHelper = new ShadowHelper(this, context, attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs after super so the helper receives the size the view has just taken.
        shadowHelper.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public ShadowDrawBuilder setStrokeWidth(int strokeWidth) {
        shadowHelper.setStrokeWidth(strokeWidth);
        return this;
    }

}
