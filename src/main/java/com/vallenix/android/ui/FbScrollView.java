/*
 * A ScrollView subclass that adds no behaviour; both constructors pass straight to the platform's.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The app's scroll view.
 */
public class FbScrollView extends ScrollView {

    public FbScrollView(Context context) {
        super(context);
    }

    public FbScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
