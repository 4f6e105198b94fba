/*
 * Returns ApiService from RetrofitManager instance 0, built against LogConstants.BASE_URL.
 */
package unnamed;

public final class ServiceHolder {


    public static ApiService getService() {
        return RetrofitManager.getInstance(0).getApi(LogConstants.BASE_URL, ApiService.class);
    }
}
