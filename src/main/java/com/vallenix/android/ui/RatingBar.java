/*
 * Shows a score the user cannot change, as stars in the platform's small rating style moving in
 * half-star steps; setScore only narrows the double to the float rating the bar takes.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * Shows a score as stars, five by default, in half-star steps.
 */
public class RatingBar extends AppCompatRatingBar {

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setIsIndicator(true);
        setStepSize(0.5f);
    }

    public void setScore(double score) {
        setRating((float) score);
    }
}
