package unnamed;

/** Told of a play: two values, such as whether the user is a member and whether it is a free trial. */
public interface PlayCallback<A, B> {
    void accept(A first, B second);
}
