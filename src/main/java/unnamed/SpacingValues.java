package unnamed;

/** The spacing a SpacingItemDecoration.Builder starts from: none. */
public final class SpacingValues {
    public static IntProvider<Integer> defaultValue() {
        return IntProvider.SpacingValueFactory.of(0);
    }
}
