package unnamed;

/** What a list does when the user taps one of its items or a button of it. */
public interface ItemAction<T, R> {
    R apply(T item);
}
