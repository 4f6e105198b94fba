package com.vallenix.android.app.ui.titlebar;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.ke.R;

/** A title bar that reports its right button's taps by that button's id (R.id.more). */
public class ActionBar extends TitleBar {

    public static class a {
        public void onActionClick(int id) {
        }
    }

    public ActionBar(Context context) {
        this(context, null);
    }

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rightImageView.setId(R.id.more);
    }

    /** The more button shows once a listener takes its taps. */
    public void setListener(a listener) {
        setRightImage(R.drawable.top_bar_menu_more_ic);
        rightImageView.setOnClickListener(v -> listener.onActionClick(v.getId()));
    }
}
