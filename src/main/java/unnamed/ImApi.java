package unnamed;

import com.vallenix.android.im.data.ImSdkAppId;
import com.vallenix.android.im.data.ImSignature;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * The messaging service's account calls: the SDK's app id and the user's signature. The tree names
 * neither path; these are assumed.
 */
public interface ImApi {

    static ImApi getInstance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/im/", ImApi.class);
    }

    @GET("android/users/sig")
    Observable<BaseRsp<ImSignature>> getImSignature(@Query("force") int force, @Query("sdkAppId") int sdkAppId,
                                                    @Query("type") int type);

    @GET("android/sdk_app_id")
    Observable<BaseRsp<ImSdkAppId>> getSdkAppId(@Header("Cache-Control") String cacheControl);
}
