/*
 * Gives the Tiku API from the shared Retrofit manager, built on the app's API host.
 */
package unnamed;

import com.vallenix.android.module.course.TikuApi;

public final class TikuApiProvider {

    /**
     * Static access only; no instances are made.
     */
    private TikuApiProvider() {
    }

    public static TikuApi get() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, TikuApi.class);
    }
}
