package unnamed;

/** The goods service, on the app's API host. */
public final class ApiHolder {

    public static GoodsApi getService() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/android/", GoodsApi.class);
    }
}
