package unnamed;

import android.graphics.PointF;

/** Points on Bézier curves. */
public final class BezierUtils {

    private BezierUtils() {
    }

    /** The point at t (0 to 1) on the cubic curve from p0 to p3 with control points p1 and p2. */
    public static PointF calculateCubicPoint(float t, PointF p0, PointF p1, PointF p2, PointF p3) {
        float u = 1 - t;
        float a = u * u * u;
        float b = 3 * u * u * t;
        float c = 3 * u * t * t;
        float d = t * t * t;
        return new PointF(a * p0.x + b * p1.x + c * p2.x + d * p3.x,
                a * p0.y + b * p1.y + c * p2.y + d * p3.y);
    }
}
