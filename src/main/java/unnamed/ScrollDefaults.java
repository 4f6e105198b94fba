package unnamed;

/**
 * The default answers of a scratch surface: a surface that scrolls with its page is never done.
 */
public final class ScrollDefaults {
    private ScrollDefaults() {
    }

    public static boolean isCompleted(ScratchSurface surface) {
        return false;
    }
}
