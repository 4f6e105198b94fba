package unnamed;

import java.util.List;

/** Receives one loaded page, or the error that stopped it. */
public interface PagingCallback<T> {
    void onSuccess(List<T> items);

    void onError(Throwable e);
}
