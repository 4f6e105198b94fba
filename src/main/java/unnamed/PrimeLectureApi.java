package unnamed;

import io.reactivex.Observable;

import retrofit2.http.Query;
import com.vallenix.android.business.sales_view.group.subpage.calendar.Syllabus;
import com.vallenix.android.retrofit.data.BaseRsp;
import retrofit2.http.GET;

/**
 * Each method maps to one server path; the quoted keys beside the parameters are the request field
 * names.
 */
public interface PrimeLectureApi {

    /**
     * 获取长期课程大纲
     * @param lectureId 长期课id
     * @return {@link Syllabus}
     */
    @GET("android/prime_lectures/get_syllabus")
    Observable<BaseRsp<Syllabus>> getSyllabus(@Query("prime_lecture_id") long lectureId);

    /**
     * 获取长期课阶段大纲
     * @param lectureId 长期课id
     * @param phaseId 阶段id
     * @return {@link com.vallenix.android.business.sales_view.group.subpage.calendar.Syllabus.Phase}
     */
    @GET("android/prime_lectures/get_syllabus_phase")
    Observable<BaseRsp<Syllabus.Phase>> getSyllabusPhase(@Query("prime_lecture_id") long lectureId,
                                                  @Query("phase_id") long phaseId);

    /**
     * 根据内容获取长期课id
     * @param contentType 内容类型
     * @param contentId 内容id
     */
    @GET("android/prime_lectures/content_prime_lecture")
    Observable<BaseRsp<Long>> getPrimeLectureIdByContent(@Query("content_type") long contentType,
                                                  @Query("content_id") long contentId);
}
