package unnamed;

import com.vallenix.android.home.banner.BannerData;
import com.vallenix.android.home.banner.BannerVersion;
import com.vallenix.android.retrofit.data.TiRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The banner service of an app, on the app's API host. */
public interface BannerApi {

    /** The service that answers the banners' version of that app. */
    static BannerApi getVersion(String app) {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/android/", BannerApi.class);
    }

    @GET("{app}/v3/banners/version")
    Observable<TiRsp<BannerVersion>> fetch(@Path("app") String app);

    /** The banners of that version, their images sized width x height. */
    @GET("{app}/v3/banners")
    Observable<TiRsp<BannerData>> load(@Path("app") String app, @Query("type") int type, @Query("width") int width,
                                       @Query("height") int height, @Query("version") int version);
}
