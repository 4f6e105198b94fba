/*
 * Hands out the report service, built by the default RetrofitManager at the app's API host.
 */
package unnamed;

import com.vallenix.android.module.share.complain.ComplainApi;

/** The report (complain) API. */
public final class ApiServices {

    private ApiServices() {
    }

    public static ComplainApi complainApi() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, ComplainApi.class);
    }
}
