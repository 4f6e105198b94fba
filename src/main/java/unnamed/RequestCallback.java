package unnamed;

import retrofit2.Response;

/**
 * Receives the outcome of a call: either a throwable or a response.
 */
public interface RequestCallback<T> {
    void onFailure(f7c<T> call, Throwable throwable);

    void onSuccess(f7c<T> call, Response<T> response);
}
