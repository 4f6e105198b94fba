package com.vallenix.android.question.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The control for the text size of questions, in the bar's more menu.
 */
public class FontBar extends SeekBar {

    public FontBar(Context context) {
        super(context);
    }

    public FontBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
