/*
 * Draws the microphone tab as a centered text whose color follows its selected state and the
 * orientation.
 */
package com.vallenix.android.module.video.play.common.chat;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.SelectableTab;

/** The microphone tab. */
public class ChatTabMicCustomView extends AppCompatTextView implements SelectableTab {
    public boolean portrait;

    public ChatTabMicCustomView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setText("连麦");
        setTabSelected(false);
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
        // Reapplies the current selection so the color matches the new orientation.
        setTabSelected(isSelected());
    }

    @Override
    public void setTabSelected(boolean selected) {
        setSelected(selected);
        // Selected text is black in portrait and white otherwise; unselected text is gray either
        // way.
        setTextColor(selected ? (portrait ? Color.BLACK : Color.WHITE) : Color.GRAY);
    }
}
