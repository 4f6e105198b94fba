package com.vallenix.android.business.moment.utils;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Sizes of the image grids of posts: the gap between images, and whether the screen width that
 * the grids were laid out for has changed.
 */
public class PostImageUtil {
    public static final int IMAGE_SPACING = SizeUtils.dp2px(4f);
    public static int lastScreenWidth;

    /** True when the screen width differs from the one of the last call (the first call included). */
    public static boolean isScreenChanged(Context context) {
        if (context == null) {
            return false;
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        boolean changed = width != lastScreenWidth;
        lastScreenWidth = width;
        return changed;
    }
}
