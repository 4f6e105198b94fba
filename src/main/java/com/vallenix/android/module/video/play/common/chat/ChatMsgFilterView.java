/*
 * Builds a vertical list of two text options, all messages and teacher only, and reports the pick
 * through OnFilterListener. show marks the option in use and makes the view visible. Tapping an
 * option calls the matching listener method, hides the view and then calls onDismiss.
 */
package com.vallenix.android.module.video.play.common.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Lets the user show all chat messages or only the teacher's; picking one closes the filter. */
public class ChatMsgFilterView extends LinearLayout {
    public OnFilterListener listener;
    public boolean portrait;

    public ChatMsgFilterView(Context context) {
        this(context, null);
    }

    public ChatMsgFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The lambdas read listener when tapped, not now, so setting it after construction works.
        // The add order makes child 0 the all option and child 1 the teacher option, which show
        // relies on.
        addView(option("全部消息", () -> listener.onAllSelected()));
        addView(option("只看老师", () -> listener.onTeacherSelected()));
    }

    private TextView option(String text, Runnable onPick) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        // Converts 12 density-independent pixels to pixels: 36 on a density of 3.
        int padding = Math.round(getResources().getDisplayMetrics().density * 12);
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setOnClickListener(v -> {
            if (listener != null) {
                onPick.run();
                setVisibility(GONE);
                listener.onDismiss();
            }
        });
        return view;
    }

    public void setPortrait(boolean portrait) {
        this.portrait = portrait;
    }

    public void setOnFilterListener(OnFilterListener listener) {
        this.listener = listener;
    }

    public interface OnFilterListener {
        void onDismiss();

        void onTeacherSelected();

        void onAllSelected();
    }

    /** Shows the options, the one in use marked: all messages, or the teacher's only. */
    public void show(boolean allSelected) {
        getChildAt(0).setSelected(allSelected);
        getChildAt(1).setSelected(!allSelected);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
