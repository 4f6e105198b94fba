/*
 * Popup variant of the thickness option: a frame inflated from its own layout with a background
 * highlight and a name label. bind shows the background and a dark label when selected, or hides
 * the background with a light label otherwise. The click handler is wired once in initView. It
 * flips the flag and notifies whichever listener setSelectListener stored, and with none stored
 * the toggle is silent.
 */
package com.vallenix.android.smartpen.config;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.vallenix.android.smartpen.R;
import com.vallenix.android.smartpen.manager.Pen;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.InflateUtils;
import unnamed.SelectableOption;
import unnamed.SelectListener;

public class PenThicknessPopupItemView extends FbFrameLayout implements SelectableOption<Pen.PenThickness> {

    public View background;
    public TextView nameView;
    public boolean selected;
    public Pen.PenThickness thickness;
    public SelectListener selectListener;

    public PenThicknessPopupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateSelected(boolean selected) {
        // Needs a thickness from an earlier bind, because bind reads its description.
        bind(thickness, selected);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        // Both views found here must exist before bind runs, since bind uses them.
        InflateUtils.inflate(this, R.layout.smartpen_config_popup_thickness_item);
        background = findViewById(R.id.thickness_bg);
        nameView = findViewById(R.id.thickness_name);
        setOnClickListener(v -> {
            selected = !selected;
            // The listener may still be unset at click time, yet the flag flips anyway.
            if (selectListener != null) {
                selectListener.onSelectChanged(selected);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public Pen.PenThickness getOptionData() {
        return thickness;
    }

    @Override
    public void bind(Pen.PenThickness data, boolean selected) {
        this.selected = selected;
        thickness = data;
        if (selected) {
            background.setVisibility(View.VISIBLE);
            nameView.setTextColor(0xFF3C464F);
        } else {
            // INVISIBLE keeps the background's layout space, so the item keeps its size when
            // selection changes.
            background.setVisibility(View.INVISIBLE);
            nameView.setTextColor(0xFFBFC3C7);
        }
        nameView.setText(data.desc);
    }

    @Override
    public void setSelectListener(SelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    public boolean isOptionSelected() {
        return selected;
    }

    public PenThicknessPopupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
