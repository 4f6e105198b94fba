package com.vallenix.android.setting.account;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a settings list: its description on the right, a red dot when something is new,
 * and an arrow when the row opens a page.
 */
public class AccountItemLayout extends LinearLayout {
    public final TextView descView;
    public final View redDotView;
    public final ImageView arrowView;

    public AccountItemLayout(Context context) {
        this(context, null);
    }

    public AccountItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        int dp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        setMinimumHeight(54 * dp);
        setPadding(16 * dp, 0, 16 * dp, 0);

        descView = new TextView(context);
        descView.setTextColor(0xFF8A9095);
        descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(descView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        redDotView = new View(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        redDotView.setBackground(dot);
        redDotView.setVisibility(GONE);
        LayoutParams dotParams = new LayoutParams(8 * dp, 8 * dp);
        dotParams.leftMargin = 6 * dp;
        addView(redDotView, dotParams);

        arrowView = new ImageView(context);
        arrowView.setImageResource(android.R.drawable.ic_media_play);
        arrowView.setColorFilter(0xFFC2C6CB);
        LayoutParams arrowParams = new LayoutParams(12 * dp, 12 * dp);
        arrowParams.leftMargin = 6 * dp;
        addView(arrowView, arrowParams);
    }

    public void setDesc(String desc) {
        descView.setText(desc);
    }

    public void showRedDot() {
        redDotView.setVisibility(VISIBLE);
    }

    public void hideRedDot() {
        redDotView.setVisibility(GONE);
    }

    public void hideArrow() {
        arrowView.setVisibility(GONE);
    }
}
