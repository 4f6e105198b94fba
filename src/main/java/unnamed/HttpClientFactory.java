package unnamed;

import okhttp3.OkHttpClient;

/**
 * Builders of HTTP clients that start from the app's own client, sharing its connection pool.
 */
public final class HttpClientFactory {

    public static OkHttpClient.Builder newBuilder() {
        return RetrofitManager.getDefault().getOkHttpClient().newBuilder();
    }
}
