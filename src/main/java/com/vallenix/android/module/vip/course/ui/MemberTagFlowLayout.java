package com.vallenix.android.module.vip.course.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.ui.FbFlowLayout;

/** The member tags of an episode, laid out left to right and wrapped onto new lines. */
public class MemberTagFlowLayout extends FbFlowLayout {

    public MemberTagFlowLayout(Context context) {
        this(context, null);
    }

    public MemberTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }
}
