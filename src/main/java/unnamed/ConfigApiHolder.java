package unnamed;

/** The config service, on the config host. */
public final class ConfigApiHolder {

    public static AppBootstrap.ConfigApi get() {
        return RetrofitManager.getDefault().getApi(LogConstants.BASE_URL, AppBootstrap.ConfigApi.class);
    }
}
