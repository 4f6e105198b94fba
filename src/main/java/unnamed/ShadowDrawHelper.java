package unnamed;

import android.graphics.BlurMaskFilter;

/** The shadow views' shorthands, written with the builder's own setters. */
public final class ShadowDrawHelper {

    private ShadowDrawHelper() {
    }

    /** A shadow of that alpha, with no room or blur of its own. */
    public static ShadowDrawBuilder setAlpha(ShadowDrawBuilder builder, byte alpha) {
        return builder.setBlur(0, 0, 0, 0, 0, alpha, BlurMaskFilter.Blur.NORMAL);
    }

    /** A shadow over a rectWidth x rectHeight room, blurred by the larger corner radius. */
    public static ShadowDrawBuilder setRect(ShadowDrawBuilder builder, int rectWidth, int rectHeight, int rx, int ry, int shadowAlpha) {
        return builder.setBlur(0, 0, rectWidth, rectHeight, Math.max(rx, ry), (byte) shadowAlpha, BlurMaskFilter.Blur.NORMAL);
    }
}
