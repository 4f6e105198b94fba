/*
 * A one-line text that scrolls without end when it is too long, reporting focus at all times so
 * the marquee runs without real focus.
 */
package com.vallenix.android.module.video.play.common.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line text that scrolls when it does not fit, without needing focus. */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee without end.
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // The marquee only runs in a focused view, so reporting focus always keeps it moving while
        // another view holds real focus.
        return true;
    }
}
