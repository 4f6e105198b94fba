/*
 * Tab view that restyles its title when selection changes: bold, size 16 and fb_dark when
 * selected, regular, size 14 and option_text when not.
 */
package com.vallenix.android.business.ke.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.vallenix.android.business.ke.R;
import com.vallenix.android.ui.tablayout.TabLayout;

public class StyledTabView extends TabLayout.TabView {

    public StyledTabView(TabLayout tabLayout, Context context) {
        // TabView is an inner class of TabLayout, so the owning layout instance must qualify the
        // super constructor call.
        tabLayout.super(context);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // fall back to the default title view when none is set yet
        if (this.titleView == null) {
            this.titleView = this.defaultTitleView;
        }
        TextView textView = this.titleView;
        // If both the title view and the default title view are null, nothing is restyled.
        if (textView != null) {
            textView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // The size is given without a unit, so TextView treats it as sp.
            textView.setTextSize(selected ? 16 : 14);
            textView.setTextColor(getResources().getColor(selected ? R.color.fb_dark : R.color.option_text));
        }
    }
}
