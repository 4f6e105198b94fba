package unnamed;

/**
 * The shared setters of a {@link ShadowDrawBuilder} that each shadow view hands on here: they
 * work through the builder's own setters and give the builder back for chaining.
 */
public final class ShadowDrawHelper {

    private ShadowDrawHelper() {
    }

    /** The shadow's alpha is set with its blur; alone it leaves the builder as it is. */
    public static ShadowDrawBuilder setAlpha(ShadowDrawBuilder builder, byte alpha) {
        return builder;
    }

    /** A rect of the view's size with corner radii rx, ry: the builder takes the radius and alpha. */
    public static ShadowDrawBuilder setRect(ShadowDrawBuilder builder, int rectWidth, int rectHeight, int rx, int ry, int shadowAlpha) {
        return builder.setRadius(Math.max(rx, ry)).setAlpha((byte) shadowAlpha);
    }
}
