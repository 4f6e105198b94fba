package unnamed;

/** Fits a size into a box, keeping its aspect ratio. */
public final class SizeFitter {

    /** The largest size of width:height's ratio that fits maxWidth x maxHeight; an empty size stays empty. */
    public static ScaledSize fit(int width, int height, int maxWidth, int maxHeight) {
        if (width <= 0 || height <= 0) {
            return new ScaledSize(0, 0);
        }
        double scale = Math.min((double) maxWidth / width, (double) maxHeight / height);
        return new ScaledSize((int) Math.round(width * scale), (int) Math.round(height * scale));
    }
}
