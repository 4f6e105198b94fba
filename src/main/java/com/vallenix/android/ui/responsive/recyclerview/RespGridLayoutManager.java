package com.vallenix.android.ui.responsive.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid whose column count is an integer resource, so each screen size or orientation can have
 * its own.
 */
public class RespGridLayoutManager extends GridLayoutManager {

    public RespGridLayoutManager(Context context, int spanCountRes) {
        super(context, context.getResources().getInteger(spanCountRes));
    }
}
