package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Tells the server that the user agreed to, or revoked, the privacy terms. */
public interface PrivacyService {

    @POST("/android/users/privacy/agree")
    wka<BaseRsp<Boolean>> agree(@Query("agree") boolean agree);

    @POST("/android/users/privacy/revoke")
    Observable<BaseRsp<Boolean>> requestRevoke(@Query("confirm") boolean confirm);

    static PrivacyService getInstance() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, PrivacyService.class);
    }

    static PrivacyService getService() {
        return getInstance();
    }
}
