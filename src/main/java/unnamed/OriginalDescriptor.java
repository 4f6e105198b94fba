package unnamed;

/** A descriptor that knows the one it was copied from. */
public interface OriginalDescriptor<T> {
    T getOriginal();
}
