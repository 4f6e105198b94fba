package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The network set-up that every API service starts from: the app's HTTP client and JSON through
 * the app's Gson. RetrofitManager gives each service its own address and call adapter.
 */
public class AppNetworkConfig {
    public static final AppNetworkConfig instance = new AppNetworkConfig();
    public Retrofit retrofit;

    public static AppNetworkConfig getInstance() {
        return instance;
    }

    public AppNetworkConfig getComponent() {
        return this;
    }

    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(LogConstants.BASE_URL)
                    .client(NetworkHooks.getInstance().getClient())
                    .addConverterFactory(new GsonConverter())
                    .build();
        }
        return retrofit;
    }

    /** Request and reply bodies as JSON; a String reply stays text. */
    public static class GsonConverter extends Converter.Factory {
        public static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type == String.class) {
                return ResponseBody::string;
            }
            return (Converter<ResponseBody, Object>) body -> {
                try {
                    return GsonHolder.get().fromJson(body.charStream(), type);
                } finally {
                    body.close();
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            return (Converter<Object, RequestBody>) value -> RequestBody.create(JSON, GsonHolder.get().toJson(value, type));
        }
    }
}
