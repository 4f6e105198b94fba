package unnamed;

/** Gives a value when asked. */
public interface ValueProvider<T> {
    T get();
}
