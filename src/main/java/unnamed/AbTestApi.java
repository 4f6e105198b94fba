package unnamed;

import com.vallenix.android.abtest.data.StrategyConfig;

import io.reactivex.Observable;
import retrofit2.http.GET;

/** The A/B test strategy the server assigns this user. */
public interface AbTestApi {

    static AbTestApi getInstance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/abtest/", AbTestApi.class);
    }

    @GET("android/strategy/config")
    Observable<StrategyConfig> getStrategyConfig();
}
