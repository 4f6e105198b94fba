package unnamed;

/**
 * Holds one value, which may be null and cannot be reassigned.
 */
public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
