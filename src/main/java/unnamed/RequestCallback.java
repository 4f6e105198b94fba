/*
 * A callback for a Retrofit call, told either of a failure with its Throwable or of a success with
 * its Response.
 */
package unnamed;

import retrofit2.Call;

import retrofit2.Response;

public interface RequestCallback<T> {
    void onFailure(Call<T> call, Throwable throwable);

    void onSuccess(Call<T> call, Response<T> response);
}
