package unnamed;

/** A PageCallback whose failure is reported as onError. */
public interface PagingCallback<T> extends PageCallback<T> {

    default void onError(Throwable e) {
        onFailure(e);
    }
}
