package unnamed;

import com.vallenix.android.business.vip.data.FreeTrialInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The free trial videos left to the user, by member type, read from the member server (the tree
 * names no path: this one sits beside the trial members' in MemberStateService).
 */
public class FreeTrialService {

    public interface Api {
        @GET("android/trial_members/free_trial")
        Observable<BaseRsp<FreeTrialInfo>> getFreeTrial(@Query("member_type") int memberType);
    }

    private static final FreeTrialService instance = new FreeTrialService();

    public static FreeTrialService getInstance() {
        return instance;
    }

    public Observable<BaseRsp<FreeTrialInfo>> getFreeTrial(int memberType) {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/member/", Api.class).getFreeTrial(memberType);
    }
}
