/*
 * Draws a corner as a circular arc whose radius is size scaled by fraction.
 */
package unnamed;

import androidx.annotation.NonNull;

public class ArcCornerTreatment extends CornerTreatmentBase
{
    public float cornerSize;
    
    public ArcCornerTreatment() {
        this.cornerSize = -1.0f;
    }
    
    @Override
    public void drawEdge(@NonNull final CornerPath path, final float angle, final float fraction, final float size) {
        // The arc's 180-degree point on a box of side diameter is (0, radius). For example, size
        // 10 and fraction 0.5 start the path at (0, 5) with a 10-wide box.
        path.start(0.0f, size * fraction, 180.0f, 180.0f - angle);
        final float diameter = size * 2.0f * fraction;
        path.addArc(0.0f, 0.0f, diameter, diameter, 180.0f, angle);
    }
}
