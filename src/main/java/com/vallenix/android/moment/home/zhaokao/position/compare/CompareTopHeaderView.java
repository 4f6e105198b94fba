package com.vallenix.android.moment.home.zhaokao.position.compare;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.common.ui.container.FbLinearLayout;

/** The header above the compared positions on the compare page. */
public class CompareTopHeaderView extends FbLinearLayout {
    public CompareTopHeaderView(Context context) {
        super(context);
    }

    public CompareTopHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
