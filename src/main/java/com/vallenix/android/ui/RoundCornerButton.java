/*
 * A centred text view with its own GradientDrawable background, whose corner radius is kept at
 * half the current height to give rounded ends. setFillColor colours that drawable and installs it
 * as the background.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text button on a filled shape whose corners are rounded to half its height.
 */
public class RoundCornerButton extends AppCompatTextView {
    public final GradientDrawable background = new GradientDrawable();

    public RoundCornerButton(Context context) {
        this(context, null);
    }

    public RoundCornerButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RoundCornerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        // A background from the style or XML attributes is kept; the shape goes in only when none
        // was given, though setFillColor replaces either.
        if (getBackground() == null) {
            setBackground(background);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputed on each resize, so a radius set earlier with setCornerRadius is overwritten
        // here; e.g. a height of 40 gives a radius of 20.
        background.setCornerRadius(h / 2f);
    }

    public void setCornerRadius(int radius) {
        background.setCornerRadius(radius);
    }

    public void setFillColor(int color) {
        background.setColor(color);
        setBackground(background);
    }

    public void setRoundBackgroundColor(int color) {
        setFillColor(color);
    }
}
