/*
 * Declares one paged Retrofit GET under the same /member/ base as VipApi, returning an Observable
 * of BaseRsp around a list of Rights.UserEpisodeTiku.
 */
package unnamed;

import com.vallenix.android.module.vip.rights.data.Rights;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The member's video analyses of exercises, page by page. */
public interface VipRightsApis {

    static VipRightsApis api() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/member/", VipRightsApis.class);
    }

    /**
     * The page window goes as start=offset and len=pageSize; tikuCourseIds is sent as a single
     * string parameter, so any list of ids must already be one string.
     */
    @GET("android/rights/user_episode_tikus")
    Observable<BaseRsp<List<Rights.UserEpisodeTiku>>> listUserEpisodeTikus(@Query("start") int offset, @Query("len") int pageSize,
                                                                           @Query("subject_id") long subjectId,
                                                                           @Query("tiku_course_ids") String tikuCourseIds,
                                                                           @Query("course_type") int courseType);
}
