/*
 * Two calls on the offline-class endpoints, each answering with a BaseRsp: a GET that reads the
 * user's sign status for an episode, and a POST that signs in.
 */
package unnamed;

import com.vallenix.android.module.video.offlineclasssign.OfflineClassUserSignResource;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Sign-in to an offline class: whether the user has signed in to the episode, and signing in. */
public interface OfflineClassSignApi {
    /**
     * The base URL ends in "/android/", so the relative paths in the annotations are appended
     * under it.
     */
    static OfflineClassSignApi getInstance() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/android/", OfflineClassSignApi.class);
    }

    @GET("v3/offline_class/sign_status")
    Observable<BaseRsp<OfflineClassUserSignResource>> getUserSignStatus(@Query("episode_id") long episodeId);

    /**
     * All three values go as query parameters; the POST carries no body.
     */
    @POST("v3/offline_class/sign")
    Observable<BaseRsp<Boolean>> signIn(@Query("biz_id") long bizId, @Query("biz_type") int bizType,
                                        @Query("episode_id") long episodeId);
}
