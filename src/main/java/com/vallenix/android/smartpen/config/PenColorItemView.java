/*
 * Pen colour swatch that serves as one option in a selection group. bind stores the colour option
 * and its state, then redraws through the parent view's colour and selection setters. A click
 * flips the inherited selected flag and reports the new state to the listener. updateSelected
 * re-binds the stored option with a given state.
 */
package com.vallenix.android.smartpen.config;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.vallenix.android.smartpen.manager.Pen;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.SelectableOption;
import unnamed.SelectListener;

public class PenColorItemView extends PenColorView implements SelectableOption<Pen.PenColor> {
    public Pen.PenColor optionData;

    public PenColorItemView(Context context) {
        super(context);
    }

    public PenColorItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PenColorItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateSelected(boolean selected) {
        bind(optionData, selected);
    }

    @Override
    public void bind(Pen.PenColor data, boolean selected) {
        optionData = data;
        super.selected = selected;
        setColor(data.color);
        setSelected(selected);
    }

    @Override
    public void setSelectListener(SelectListener listener) {
        setOnClickListener(v -> {
            // Only the flag changes here, and nothing redraws until bind or setSelected runs.
            listener.onSelectChanged(super.selected = !super.selected);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public boolean isOptionSelected() {
        return super.selected;
    }

    @Override
    public Pen.PenColor getOptionData() {
        return optionData;
    }
}
