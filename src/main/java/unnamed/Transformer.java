package unnamed;

/** Turns one value into another. */
public interface Transformer<F, T> {
    T apply(F from);
}
