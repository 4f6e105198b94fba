package unnamed;

/** Where the banners come from: the banner service. */
public final class BannerRepository {

    public static BannerApi get() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/android/", BannerApi.class);
    }
}
