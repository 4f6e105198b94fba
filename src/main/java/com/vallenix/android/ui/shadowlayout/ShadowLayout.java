package com.vallenix.android.ui.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ShadowHelper;

/**
 * A frame that draws a soft shadow under its white rounded shape, its children on top.
 */
public class ShadowLayout extends FrameLayout {
    public final ShadowHelper shadowHelper;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowHelper = new ShadowHelper(this, context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        shadowHelper.draw(canvas);
        super.draw(canvas);
    }
}
