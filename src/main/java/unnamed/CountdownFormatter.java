package unnamed;

/**
 * The seconds left of a limit once some have passed; never below 0.
 */
public final class CountdownFormatter {

    public static long formatSeconds(long elapsedSeconds, long limitSeconds) {
        return Math.max(0, limitSeconds - elapsedSeconds);
    }

    private CountdownFormatter() {
    }
}
