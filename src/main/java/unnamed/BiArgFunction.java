package unnamed;

/**
 * A function of two arguments.
 */
public interface BiArgFunction<A, B, R> {
    R apply(A a, B b);
}
