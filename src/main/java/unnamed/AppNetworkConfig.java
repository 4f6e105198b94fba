package unnamed;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The network set-up that every API service starts from: the app's HTTP client, text replies as
 * strings and JSON through the app's Gson. RetrofitManager gives each service its own address and call adapter.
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
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonHolder.get()))
                    .build();
        }
        return retrofit;
    }
}
