package com.vallenix.android.gwy.question.exercise.report;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame an exercise report is shown in; the report's parts are added into it.
 */
public class ReportFrameView extends FrameLayout {

    public ReportFrameView(Context context) {
        super(context);
    }

    public ReportFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
