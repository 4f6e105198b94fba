/*
 * Retrofit interface for reporting a quiz answered from a push notification. getPushService builds
 * it on LogConstants.API_HOST plus /android/, and submitReport posts its form fields to
 * push/report under that base.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The push service's report of a quiz answered from a notification. */
public interface PushApi {
    static PushApi getPushService() {
        // Retrofit resolves the relative path push/report under this base, which ends in a slash
        // as Retrofit requires.
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/android/", PushApi.class);
    }

    @FormUrlEncoded
    @POST("push/report")
    Observable<BaseRsp<Boolean>> submitReport(@Field("device_token") String deviceToken, @Field("type") int type,
                                              @Field("quiz_id") String quizId, @Field("network_state") int networkState,
                                              @Field("session_id") String sessionId, @Field("device_id") String deviceId,
                                              @Field("brand") String brand, @Field("model") String model);
}
