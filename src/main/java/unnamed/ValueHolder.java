/*
 * Holds one value in a final field; the value may be null.
 */
package unnamed;

public final class ValueHolder<T> {
    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
