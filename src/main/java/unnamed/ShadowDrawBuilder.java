/*
 * Declares a chainable builder for shadow drawing settings: every setter returns a
 * ShadowDrawBuilder, alphas and offsets are passed as bytes, and sizes are passed as ints.
 */
package unnamed;

import android.graphics.BlurMaskFilter;

public interface ShadowDrawBuilder {
    ShadowDrawBuilder setBlur(int left, int top, int right, int bottom, int radius, byte alpha, BlurMaskFilter.Blur style);

    ShadowDrawBuilder setRect(int left, int top, int right, int bottom, int radius);

    ShadowDrawBuilder setOffsets(byte dx, byte dy);

    ShadowDrawBuilder setStrokeWidth(int width);

    ShadowDrawBuilder setColor(int color);

    ShadowDrawBuilder setAlpha(byte alpha);

    ShadowDrawBuilder setRadius(int radius);
}
