/*
 * Retrofit service for the prime lecture assistant endpoints on the base URL plus /primelecture/.
 * getInstance and instance build the same service, and each request returns an Observable of the
 * server's BaseRsp wrapper.
 */
package unnamed;

import com.vallenix.android.business.advert.assistant.AssistantEntranceInfo;
import com.vallenix.android.business.advert.assistant.AssistantLink;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.business.advert.assistant.AssistantTeacher;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The assistant teacher of a lecture: the link to add them, the teacher, and the entrance shown on report pages. */
public interface AssistantApi {

    static AssistantApi getInstance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/primelecture/", AssistantApi.class);
    }

    static AssistantApi instance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/primelecture/", AssistantApi.class);
    }


    /**
     * The link lookup and the teacher lookup take the same course id, content type and content id.
     */
    @GET("android/assistant/link")
    Observable<BaseRsp<AssistantLink>> getAssistantLink(@Query("course_id") long courseId, @Query("content_type") int contentType,
                                                        @Query("content_id") long contentId);

    @GET("android/assistant/teacher")
    Observable<BaseRsp<AssistantTeacher>> getTeacher(@Query("course_id") long courseId, @Query("content_type") int contentType,
                                                     @Query("content_id") long contentId);

    /**
     * courseSet and serverConfig are typed Object, so Retrofit writes whatever value is passed
     * into the query through its string conversion, by default toString; a null query value is
     * left out of the URL.
     */
    @GET("android/assistant/entrance")
    Observable<BaseRsp<AssistantEntranceInfo>> getEntranceInfo(@Query("position") String position, @Query("course_set") Object courseSet,
                                                               @Query("server_config") Object serverConfig, @Query("ti_course") String tiCourse);
}
