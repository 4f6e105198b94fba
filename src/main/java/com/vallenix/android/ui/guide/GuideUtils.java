package com.vallenix.android.ui.guide;

import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * Geometry for guide overlays: where a view stands on screen, and the dimmed area with a hole
 * over it.
 */
public class GuideUtils {

    /** The view's bounds in window coordinates, grown by padding on each side. */
    public static RectF getViewRect(View view, int padding) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new RectF(location[0] - padding, location[1] - padding,
                location[0] + view.getWidth() + padding, location[1] + view.getHeight() + padding);
    }

    /** The whole area less a rounded hole over the highlighted rectangle. */
    public static Path createHighlight(RectF area, RectF highlight, float radius) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(area, Path.Direction.CW);
        path.addRoundRect(highlight, radius, radius, Path.Direction.CW);
        return path;
    }
}
