/*
 * Fetches each question's answer statistics for the mock exam whose id was set with setMkdsId.
 * fetchMeta creates a Retrofit client for the nested Api on the app's host at each call and
 * unwraps the BaseRsp to its data.
 */
package unnamed;

import com.vallenix.android.business.question.data.QuestionMeta;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The answer statistics of a mock exam's questions: the share of its takers that got each right.
 */
public class MkdsSolutionMeta extends QuestionMetaViewModel {
    /**
     * Zero until setMkdsId is called; it is sent as the jamId, so it must be set before fetchMeta.
     */
    public long mkdsId;

    public void setMkdsId(long mkdsId) {
        this.mkdsId = mkdsId;
    }

    @Override
    public Observable<QuestionMeta> fetchMeta(long questionId) {
        // A new client is made on each call, and map unwraps the response to its data.
        return ApiClientFactory.create(AppEnvironment.getApiHost(), Api.class)
                .getMeta(mkdsId, questionId).map(BaseRsp::getData);
    }

    public interface Api {
        /**
         * Unlike the other mock exam paths, this one has no course segment.
         */
        @GET("/android/jams/{jamId}/questionMeta")
        Observable<BaseRsp<QuestionMeta>> getMeta(@Path("jamId") long jamId, @Query("questionId") long questionId);
    }
}
