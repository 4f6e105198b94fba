package unnamed;

/** The space around one item of a list: left, top, right and bottom, in pixels. */
public class ItemSpacing {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ItemSpacing(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static ItemSpacing of(int left, int top, int right, int bottom) {
        return new ItemSpacing(left, top, right, bottom);
    }
}
