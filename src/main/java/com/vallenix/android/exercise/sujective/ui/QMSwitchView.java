package com.vallenix.android.exercise.sujective.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The switch that hands an essay answer over between input modes.
 */
public class QMSwitchView extends SwitchCompat {

    public QMSwitchView(Context context) {
        super(context);
    }

    public QMSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
