/*
 * Abstract base exposing a single public, mutable long count that subclasses share directly.
 */
package unnamed;

public abstract class Counter {
    public long count;
}
