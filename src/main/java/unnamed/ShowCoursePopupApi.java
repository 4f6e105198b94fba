/*
 * Fetches the popup a course sale page shows: getInstance yields a Retrofit interface rooted at
 * the base URL's primelecture path, and getCoursePopup queries it with the course, content and
 * scene.
 */
package unnamed;

import com.vallenix.android.business.advert.assistant.ShowCoursePopup;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The popup a lecture's sale page shows. */
public interface ShowCoursePopupApi {

    static ShowCoursePopupApi getInstance() {
        // The trailing slash is needed so Retrofit resolves relative paths under primelecture
        // instead of replacing its last segment.
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/primelecture/", ShowCoursePopupApi.class);
    }


    /**
     * The relative path resolves to base URL plus /primelecture/android/course_popup, with the
     * four values appended as query parameters.
     */
    @GET("android/course_popup")
    Observable<BaseRsp<ShowCoursePopup>> getCoursePopup(@Query("course_id") int courseId, @Query("content_id") long contentId,
                                                       @Query("content_type") int contentType, @Query("scene") int scene);
}
