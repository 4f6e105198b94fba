/*
 * Declares the Retrofit endpoint for a question's notices and builds it against the app's API
 * host. For course abc and question 7 the request is a GET to the host plus
 * /android/abc/questions/7/notices.
 */
package unnamed;

import com.vallenix.android.exercise.objective.solution.NoticeUI;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

/** The notices of a question: its hard points, shown by NoticeUI. */
public class NoticeApiFactory {

    public interface Api {
        @GET("android/{tiCourse}/questions/{questionId}/notices")
        Observable<BaseRsp<NoticeUI.NoticeContent>> getNoticeContent(@Path("tiCourse") String tiCourse, @Path("questionId") long questionId);
    }

    public static Api getApi() {
        return RetrofitManager.getDefault().getApi(AppEnvironment.getApiHost() + "/", Api.class);
    }
}
