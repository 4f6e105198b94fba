/*
 * Retrofit interface on the base URL plus "/member/"; fetchInfo returns an observable of a teacher
 * encouragement activity's info.
 */
package unnamed;

import com.vallenix.android.module.vip.rights.data.TeacherEncourageInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** A teacher encouragement campaign. */
public interface TeacherEncourageApi {

    static TeacherEncourageApi getInstance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/member/", TeacherEncourageApi.class);
    }

    /**
     * The activity id goes as the activity_id query value.
     */
    @GET("android/teacher_encourage/info")
    Observable<BaseRsp<TeacherEncourageInfo>> fetchInfo(@Query("activity_id") long activityId);
}
