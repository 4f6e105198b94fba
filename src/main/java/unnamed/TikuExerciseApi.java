/*
 * Retrofit interface on the API host plus "/android/"; getExercise fetches the in-class exercise
 * for an episode and a sheet.
 */
package unnamed;

import com.vallenix.android.module.video.play.common.ketangexercise.data.KeTangExercise;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The tiku exercise made for an episode's in-class exercise sheet. */
public interface TikuExerciseApi {
    static TikuExerciseApi getInstance() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/android/", TikuExerciseApi.class);
    }

    /**
     * The tikuPrefix path value fills the first path segment, so a prefix "x" requests
     * x/v3/ketang/exercises under the base; the episode, business id and type, and sheet go as
     * query values.
     */
    @GET("{tikuPrefix}/v3/ketang/exercises")
    Observable<BaseRsp<KeTangExercise>> getExercise(@Query("episode_id") long episodeId, @Query("biz_id") long bizId,
                                                    @Query("biz_type") int bizType, @Path("tikuPrefix") String tikuPrefix,
                                                    @Query("sheet_id") long sheetId);
}
