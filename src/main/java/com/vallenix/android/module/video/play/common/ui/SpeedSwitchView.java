/*
 * Builds a vertical column of centered speed labels from an array, marks the one equal to the
 * current speed as selected, and hands a tapped speed to the callback. Each setData call rebuilds
 * every row.
 */
package com.vallenix.android.module.video.play.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.function.Consumer;

/** The playback speeds to choose from, one row each; the current one is selected. */
public class SpeedSwitchView extends LinearLayout {

    public SpeedSwitchView(Context context) {
        this(context, null);
    }

    public SpeedSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public void setData(float[] speeds, float current, Consumer<Float> onSpeedSelected) {
        // Old rows are removed first, so a second setData call replaces the list instead of
        // appending to it.
        removeAllViews();
        for (float speed : speeds) {
            TextView item = new TextView(getContext());
            item.setGravity(Gravity.CENTER);
            // The padding is 12 density units turned into pixels and rounded, applied to all four
            // sides.
            int padding = Math.round(getResources().getDisplayMetrics().density * 12);
            item.setPadding(padding, padding, padding, padding);
            item.setText(speed + "X");
            // This is an exact float comparison, so no row is selected when current equals none of
            // the speeds.
            item.setSelected(speed == current);
            item.setOnClickListener(v -> onSpeedSelected.accept(speed));
            addView(item);
        }
    }
}
