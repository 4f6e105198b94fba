package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;

/** Tells the server that the user agreed to, or revoked, the privacy terms (PrivacyApi). */
public class PrivacyService {
    private static final PrivacyService INSTANCE = new PrivacyService();

    public static PrivacyService getInstance() {
        return INSTANCE;
    }

    public static PrivacyApi getService() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, PrivacyApi.class);
    }

    public Observable<BaseRsp<Boolean>> agree(boolean agreeAll) {
        return getService().updateAgreeAll(agreeAll);
    }
}
