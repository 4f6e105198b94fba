package unnamed;

import com.vallenix.android.moment.home.feed.data.SignInInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Daily check-in and its task awards. */
public interface SignInApi {

    /** The API on the app's host, built and cached by the default manager. */
    static SignInApi getInstance() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/moment/", SignInApi.class);
    }

    @GET("checkin/info")
    Observable<BaseRsp<SignInInfo>> getSignInInfo();

    /** Checks in today; gives the points earned. */
    @POST("checkin/reward")
    Observable<BaseRsp<Integer>> getCheckInReward();

    /** Claims the award of a finished task; gives the points earned. */
    @POST("checkin/task/award/claim")
    Observable<BaseRsp<Integer>> claimTaskAward(@Query("taskAwardId") int taskAwardId);

    /** The points that finishing a task earns. */
    @GET("checkin/task/award/points")
    Observable<BaseRsp<Integer>> getTaskAwardPoints(@Query("taskAwardId") int taskAwardId);

    @POST("checkin/task/complete")
    Observable<BaseRsp<Boolean>> completeTask(@Query("taskAwardId") int taskAwardId);

    /** Turns the daily check-in reminder on or off. */
    @POST("checkin/notification")
    Observable<BaseRsp<Boolean>> setNotification(@Query("open") boolean open);

    @GET("checkin/rule")
    Observable<BaseRsp<String>> getRuleText();
}
