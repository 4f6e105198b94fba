/*
 * Rounded text button for one pen thickness option, labelled with the option's description. bind
 * stores the option and state: selected shows blue fill with white text, and unselected shows a
 * transparent fill with gray text. A click flips its own flag and reports the new value to the
 * listener without restyling. updateSelected re-binds to apply a state.
 */
package com.vallenix.android.smartpen.config;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.vallenix.android.smartpen.R;
import com.vallenix.android.smartpen.manager.Pen;
import com.vallenix.android.ui.RoundCornerButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.SelectableOption;
import unnamed.SelectListener;

public class PenThicknessItemView extends RoundCornerButton implements SelectableOption<Pen.PenThickness> {

    public boolean selected;
    public Pen.PenThickness thickness;

    public PenThicknessItemView(Context context) {
        this(context, null);
    }

    public PenThicknessItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PenThicknessItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateSelected(boolean selected) {
        // Re-runs bind with the stored thickness, so an earlier bind must have set it.
        bind(thickness, selected);
    }

    @Override
    public void bind(Pen.PenThickness data, boolean selected) {
        this.selected = selected;
        thickness = data;
        if (selected) {
            setFillColor(getResources().getColor(R.color.fb_blue));
            setTextColor(getResources().getColor(R.color.fb_white));
        } else {
            setFillColor(Color.TRANSPARENT);
            setTextColor(getResources().getColor(R.color.fb_gray));
        }
        setText(data.desc);
    }

    @Override
    public void setSelectListener(SelectListener listener) {
        setOnClickListener(v -> {
            // The assignment inside the call passes the toggled value: a false flag becomes true,
            // and true is reported.
            listener.onSelectChanged(selected = !selected);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public boolean isOptionSelected() {
        return selected;
    }

    @Override
    public Pen.PenThickness getOptionData() {
        return thickness;
    }
}
