package unnamed;

import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The moment service's user rankings by score. */
public interface ScoreApi {

    static ScoreApi getInstance() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/moment/", ScoreApi.class);
    }

    /** A page of the users ranked by one kind of score, below the score given (-1 for the top). */
    @GET("user/score/rank")
    Observable<BaseRsp<List<UserInfo>>> listUsers(@Query("scoreType") int scoreType, @Query("score") double score,
            @Query("limit") int limit);
}
