/*
 * Material edge treatment that cuts a rounded cradle into an edge, shaped like the notch around a
 * floating button. Method c builds the edge path from 0 to bottomRightCornerPos, scaling the
 * corner radius, edge width and depth by interpolation. A zero cradleWidth, or a cradle that ends
 * up no deeper than its radius, gives a plain edge. Setters feed the fields that c reads, so
 * cradleWidth must be set to a nonzero value before any cradle appears.
 */
package unnamed;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

public class CradleShape extends EdgeTreatment implements Cloneable {
    public float cradleOffset;
    public float cradleVerticalOffset;
    public float cornerRadius;
    /**
     * -1 marks the edge width as unset, which selects the single-arc cradle in c.
     */
    public float edgeWidth = -1.0f;
    public float edgeRadius;
    public float cradleWidth;

    public CradleShape(float edgeRadius, float cornerRadius, float cradleVerticalOffset) {
        this.edgeRadius = edgeRadius;
        this.cornerRadius = cornerRadius;
        setCradleVerticalOffset(cradleVerticalOffset);
        this.cradleOffset = 0.0f;
    }

    @Override
    public void c(float bottomRightCornerPos, float bottomEdgeMiddlePos, float interpolation, @NonNull ShapePath shapePath) {
        float width = this.cradleWidth;
        // With no cradle width there is nothing to cut, so only the final m call to the corner is
        // issued.
        if (width == 0.0f) {
            shapePath.m(bottomRightCornerPos, 0.0f);
            return;
        }
        // The cradle radius is edgeRadius plus half the cradle width; for example, edgeRadius 8
        // and width 56 give (16 + 56) / 2 = 36.
        float cradleRadius = ((this.edgeRadius * 2.0f) + width) / 2.0f;
        float currentCornerRadius = this.cornerRadius * interpolation;
        float cradleCenterOffset = this.cradleOffset + bottomEdgeMiddlePos;
        // dist moves from cradleRadius at interpolation 0 to cradleVerticalOffset at interpolation
        // 1; with radius 36, offset 0 and interpolation 0.5 it is 18.
        float dist = ((1.0f - interpolation) * cradleRadius) + (this.cradleVerticalOffset * interpolation);
        // At interpolation 0, dist equals the radius and the ratio is exactly 1, so the edge stays
        // plain until interpolation grows.
        if (dist / cradleRadius >= 1.0f) {
            shapePath.m(bottomRightCornerPos, 0.0f);
            return;
        }
        float edgeWidth = this.edgeWidth * interpolation;
        // A single arc is drawn when the edge width is unset or matches half the cradle width
        boolean matchesCradle = this.edgeWidth == -1.0f || Math.abs(this.edgeWidth * 2.0f - width) < 0.1f;
        if (!matchesCradle) {
            // The two-arc cradle ignores the vertical offset and sits at dist 0.
            dist = 0.0f;
        }
        float angleOffset = 0.0f;
        if (!matchesCradle) {
            angleOffset = 1.75f;
        }
        float outerRadius = cradleRadius + currentCornerRadius;
        float verticalDist = dist + currentCornerRadius;
        // The horizontal reach follows from the right triangle formed by the corner and cradle
        // circles; with radius 36, corner 4 and dist 0 it is sqrt(40² - 4²) ≈ 39.8.
        float horizontalDist = (float) Math.sqrt((outerRadius * outerRadius) - (verticalDist * verticalDist));
        float leftBoundPos = cradleCenterOffset - horizontalDist;
        float rightBoundPos = cradleCenterOffset + horizontalDist;
        // With the numbers above, atan(39.8 / 4) ≈ 84.3 degrees, which gives cutoutArcOffset ≈
        // 5.7, plus 1.75 in the two-arc case.
        float angle = (float) Math.toDegrees(Math.atan(horizontalDist / verticalDist));
        float cutoutArcOffset = 90.0f - angle + angleOffset;
        shapePath.m(leftBoundPos, 0.0f);
        // Left corner arc, starting at 270 degrees and sweeping by angle.
        shapePath.a(leftBoundPos - currentCornerRadius, 0.0f, leftBoundPos + currentCornerRadius, currentCornerRadius * 2.0f, 270.0f, angle);
        if (matchesCradle) {
            // The sweep 2 × cutoutArcOffset − 180 is negative; 5.7 gives about −168.6 degrees,
            // centred under the cradle midpoint.
            shapePath.a(cradleCenterOffset - cradleRadius, -cradleRadius - dist, cradleCenterOffset + cradleRadius, cradleRadius - dist, 180.0f - cutoutArcOffset, (cutoutArcOffset * 2.0f) - 180.0f);
        } else {
            float margin = this.edgeRadius;
            float doubleEdgeWidth = edgeWidth * 2.0f;
            float cradleLeft = cradleCenterOffset - cradleRadius;
            // The left arc of the two-arc cradle sweeps half of the single-arc sweep.
            shapePath.a(cradleLeft, -(edgeWidth + margin), cradleLeft + (margin + doubleEdgeWidth), margin + edgeWidth, 180.0f - cutoutArcOffset, ((cutoutArcOffset * 2.0f) - 180.0f) / 2.0f);
            float cradleRight = cradleCenterOffset + cradleRadius;
            // Jumps to the start of the right arc near the right cradle edge, offset by half the
            // edge radius plus the edge width.
            shapePath.m(cradleRight - ((this.edgeRadius / 2.0f) + edgeWidth), this.edgeRadius + edgeWidth);
            float rightMargin = this.edgeRadius;
            // The right arc starts at 90 degrees and sweeps cutoutArcOffset − 90, mirroring the
            // left half.
            shapePath.a(cradleRight - (doubleEdgeWidth + rightMargin), -(edgeWidth + rightMargin), cradleRight, rightMargin + edgeWidth, 90.0f, cutoutArcOffset + (-90.0f));
        }
        // Right corner arc, mirroring the left one by starting at 270 − angle.
        shapePath.a(rightBoundPos - currentCornerRadius, 0.0f, rightBoundPos + currentCornerRadius, currentCornerRadius * 2.0f, 270.0f - angle, angle);
        shapePath.m(bottomRightCornerPos, 0.0f);
    }

    public float getCradleVerticalOffset() {
        return this.cradleVerticalOffset;
    }

    public float getEdgeWidth() {
        return this.edgeWidth;
    }

    public float getEdgeRadius() {
        return this.edgeRadius;
    }

    public float getCornerRadius() {
        return this.cornerRadius;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public float getCradleWidth() {
        return this.cradleWidth;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public float getCradleOffset() {
        return this.cradleOffset;
    }

    public void setCradleVerticalOffset(@FloatRange(from = 0.0d) float cradleVerticalOffset) {
        if (cradleVerticalOffset < 0.0f) {
            // Zero is accepted despite the message; only negative offsets throw.
            throw new IllegalArgumentException("cradleVerticalOffset must be positive.");
        }
        this.cradleVerticalOffset = cradleVerticalOffset;
    }

    public void setEdgeWidth(float edgeWidth) {
        this.edgeWidth = edgeWidth;
    }

    public void setEdgeRadius(float edgeRadius) {
        this.edgeRadius = edgeRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public void setCradleWidth(float cradleWidth) {
        this.cradleWidth = cradleWidth;
    }

    public void setCradleOffset(float cradleOffset) {
        this.cradleOffset = cradleOffset;
    }
}
