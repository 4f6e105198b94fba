package unnamed;

/**
 * The seconds a countdown shows: those left, at most the limit and never below 0.
 */
public final class CountdownFormatter {

    public static long formatSeconds(long leftSeconds, long limitSeconds) {
        return Math.max(0, Math.min(leftSeconds, limitSeconds));
    }

    private CountdownFormatter() {
    }
}
