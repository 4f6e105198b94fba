package unnamed;

/**
 * A function of two values.
 */
public interface BiFunc<A, B, R> {
    R apply(A a, B b);
}
