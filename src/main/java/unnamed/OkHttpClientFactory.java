package unnamed;

import okhttp3.OkHttpClient;

/** Builders of HTTP clients that share one connection pool and dispatcher. */
public final class OkHttpClientFactory {
    private static final OkHttpClient SHARED = new OkHttpClient();

    private OkHttpClientFactory() {
    }

    public static OkHttpClient.Builder newBuilder() {
        return SHARED.newBuilder();
    }
}
