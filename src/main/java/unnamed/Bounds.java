package unnamed;

/** An offset and a size, as CountedEntry passes them on. */
public class Bounds {
    public final int offset;
    public final int size;

    public Bounds(int offset, int size) {
        this.offset = offset;
        this.size = size;
    }
}
