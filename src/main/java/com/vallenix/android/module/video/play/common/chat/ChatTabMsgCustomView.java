/*
 * Lays out the message tab as title, online count and filter arrow in a row. The count hides
 * itself when it is not positive, and the arrow flips with the filter state. setTabSelected colors
 * all three texts from the selected state and orientation, and setPortrait reapplies it.
 */
package com.vallenix.android.module.video.play.common.chat;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.SelectableTab;

/** The message tab: its title, the online count, and an arrow that opens the message filter. */
public class ChatTabMsgCustomView extends LinearLayout implements SelectableTab {
    public final TextView titleView;
    public final TextView countView;
    public final TextView arrowView;
    public boolean portrait;

    public ChatTabMsgCustomView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        countView = new TextView(context);
        arrowView = new TextView(context);
        countView.setTextSize(10f);
        countView.setVisibility(GONE);
        addView(titleView);
        addView(countView);
        addView(arrowView);
        // Runs after the children are added, since both setters write to them; the tab starts
        // collapsed and gray.
        setFilterExpanded(false);
        setTabSelected(false);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setOnlineCount(int onlineCount) {
        // A count of 0 or less hides the view, but its text is still set, so 0 is stored as "0".
        countView.setVisibility(onlineCount > 0 ? VISIBLE : GONE);
        countView.setText(String.valueOf(onlineCount));
    }

    public void setFilterExpanded(boolean expanded) {
        arrowView.setText(expanded ? "▲" : "▼");
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
        setTabSelected(isSelected());
    }

    @Override
    public void setTabSelected(boolean selected) {
        setSelected(selected);
        int color = selected ? (portrait ? Color.BLACK : Color.WHITE) : Color.GRAY;
        titleView.setTextColor(color);
        arrowView.setTextColor(color);
        countView.setTextColor(color);
    }
}
