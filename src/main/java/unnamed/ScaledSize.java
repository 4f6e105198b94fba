package unnamed;

/** A width and height that SizeFitter worked out. */
public class ScaledSize {
    private final int width;
    private final int height;

    public ScaledSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
