/*
 * Retrofit declaration for claiming a graduate report's share reward: the map is posted as the
 * request body and the response wraps a Boolean.
 */
package unnamed;

import io.reactivex.Observable;

import retrofit2.http.Body;

import retrofit2.http.POST;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

public interface GraduateReportApi {
    @POST("android/prime_lectures/graduate_report/receive_share_reward")
    Observable<BaseRsp<Boolean>> receiveShareReward(@Body Map<String, String> requestBody);
}
