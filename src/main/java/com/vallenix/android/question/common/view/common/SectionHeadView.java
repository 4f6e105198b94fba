package com.vallenix.android.question.common.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The title over a section of a solution.
 */
public class SectionHeadView extends TextView {

    public SectionHeadView(Context context) {
        super(context);
    }

    public SectionHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
