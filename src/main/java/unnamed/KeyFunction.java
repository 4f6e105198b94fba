package unnamed;

/**
 * A function of one argument.
 */
public interface KeyFunction<T, R> {
    R apply(T t);
}
