package unnamed;

/** Gives a value each time it is asked, such as a spacing in pixels for SpacingItemDecoration. */
public interface IntProvider<T> {
    T get();

    /** Spacings given as a fixed number of pixels. */
    final class SpacingValueFactory {
        public static IntProvider<Integer> of(int px) {
            return new ConstantIntSupplier(px);
        }
    }
}
