package unnamed;

/**
 * Makes a retrofit service for an API interface at a base URL, shared through the default
 * RetrofitManager.
 */
public class ApiClientFactory {

    public static <T> T create(String baseUrl, Class<T> apiClass) {
        return RetrofitManager.getDefault().getApi(baseUrl, apiClass);
    }
}
