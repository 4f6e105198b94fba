package com.vallenix.android.module.video.play.webrtc.green.common.messgae;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** The tip over the message list that counts the messages that came while the list was not at its end. */
public class ExploreMessageTipsView extends AppCompatTextView {
    public int unread;

    public ExploreMessageTipsView(Context context) {
        this(context, null);
    }

    public ExploreMessageTipsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void addUnread() {
        unread++;
        setText(unread + "条新消息");
        setVisibility(VISIBLE);
    }

    public void clearUnread() {
        unread = 0;
        setVisibility(GONE);
    }
}
