/*
 * Retrofit interface for the two member course lists; getApi builds it on the base URL plus
 * /android/, so the paths below are relative to that.
 */
package com.vallenix.android.module.vip.course.data;

import com.vallenix.android.module.vip.rights.data.Rights;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import unnamed.RetrofitManager;
import unnamed.UrlConfig;

/** The lectures of a member course and the episodes of a member lecture. */
public interface MemberCourseApi {

    static MemberCourseApi getApi() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/android/", MemberCourseApi.class);
    }

    @GET("{kePrefix}/member/courses/{courseId}/lectures")
    Observable<BaseRsp<List<Rights.Lecture>>> listLectures(@Path("kePrefix") String kePrefix, @Path("courseId") long courseId);

    /**
     * Paged: start is the offset of the first episode and len the count, as the episode list
     * passes its loaded size and PAGE_SIZE.
     */
    @GET("{kePrefix}/member/lectures/{lectureId}/episodes")
    Observable<BaseRsp<List<MemberEpisode>>> listEpisodes(@Path("kePrefix") String kePrefix, @Path("lectureId") long lectureId,
                                                          @Query("start") int start, @Query("len") int limit);
}
