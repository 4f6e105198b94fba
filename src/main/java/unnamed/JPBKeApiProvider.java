/*
 * Builds the base URL from the configured scheme, host and "/primelecture/" on every call. It then
 * obtains the JPBKeApi service from the default RetrofitManager.
 */
package unnamed;

import com.vallenix.android.ke.api.JPBKeApi;

public final class JPBKeApiProvider {

    public static JPBKeApi provideKeApi() {
        String domain = UrlConfig.getScheme() + UrlConfig.getHost();
        String baseUrl = domain + "/primelecture/";
        return RetrofitManager.getDefault().getApi(baseUrl, JPBKeApi.class);
    }
}
