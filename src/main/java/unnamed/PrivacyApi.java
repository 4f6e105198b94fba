/*
 * Retrofit declarations for two privacy POST calls: setting the device's agree-all flag and
 * requesting revocation. Each sends one boolean query parameter and emits a BaseRsp wrapping a
 * Boolean.
 */
package unnamed;

import retrofit2.http.POST;
import retrofit2.http.Query;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;

public interface PrivacyApi {
    @POST("/push/android/devices/user_privacy_agreement/update_agree_all")
    Observable<BaseRsp<Boolean>> updateAgreeAll(@Query("agree_all") boolean agreeAll);

    @POST("/android/users/privacy/revoke")
    Observable<BaseRsp<Boolean>> requestRevoke(@Query("confirm") boolean confirm);
}
