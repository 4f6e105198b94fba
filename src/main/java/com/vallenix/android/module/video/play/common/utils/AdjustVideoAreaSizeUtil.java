/*
 * Holds one shared, mutable float-to-float lookup table as an interface constant, filled once by
 * an instance initializer.
 */
package com.vallenix.android.module.video.play.common.utils;

import java.util.HashMap;
import java.util.Map;

public interface AdjustVideoAreaSizeUtil {

    public static Map<Float, Float> RATIO_MAP = new HashMap<Float, Float>() {{
        put(0.65f, 0.3f);
        put(0.56f, 0.26f);
        put(0.5f, 0.3f);
    }};
}
