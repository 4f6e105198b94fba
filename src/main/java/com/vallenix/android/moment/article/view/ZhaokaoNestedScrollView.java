package com.vallenix.android.moment.article.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/** The scrolling body of a recruitment article page: the article's web view and what follows it. */
public class ZhaokaoNestedScrollView extends NestedScrollView {

    public ZhaokaoNestedScrollView(Context context) {
        super(context);
    }

    public ZhaokaoNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
