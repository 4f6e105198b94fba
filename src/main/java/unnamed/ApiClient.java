package unnamed;

import com.vallenix.android.business.tiku.common.Api;
import com.vallenix.android.module.shenlun.exercise.history.api.ShenlunBriefReportsApi;

/** The shenlun report and tiku upload APIs. */
public final class ApiClient {

    private ApiClient() {
    }

    public static ShenlunBriefReportsApi get() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, ShenlunBriefReportsApi.class);
    }

    /** The tiku API on the manager of that type. */
    public static Api getApi(int type) {
        return RetrofitManager.getInstance(type).getApi(LogConstants.API_HOST, Api.class);
    }
}
