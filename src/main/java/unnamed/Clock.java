package unnamed;

/**
 * Time passed, for measuring how long an answer took.
 */
public interface Clock {
    long elapsedMillis();
}
