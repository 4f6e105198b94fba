package com.vallenix.android.question.common.ui.shenlun;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.ubb.UbbView;

/**
 * Rich text that is only read: its text cannot be selected or marked.
 */
public class StaticUbbView extends UbbView {

    public StaticUbbView(Context context) {
        this(context, null);
    }

    public StaticUbbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setSelectable(boolean selectable) {
        super.setSelectable(false);
    }
}
