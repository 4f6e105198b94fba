package unnamed;

/**
 * The single-method callback under its other name; it is a {@link ValueConsumer}.
 */
public interface Consumer<T> extends ValueConsumer<T> {
}
