package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

public interface GraduateReportApi {
    /**
     * POSTs the map as a JSON body; the response wraps a single Boolean.
     */
    @PostPath("android/prime_lectures/graduate_report/receive_share_reward")
    ReactiveStream<BaseRsp<Boolean>> receiveShareReward(@JsonBody Map<String, String> requestBody);
}
