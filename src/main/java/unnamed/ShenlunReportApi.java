/*
 * The Retrofit declaration of the essay report request; its path is absolute, so it replaces any
 * path in the base URL and keeps only its host.
 */
package unnamed;

import com.vallenix.android.question.common.data.shenlun.report.ShenlunExerciseReport;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The user's report of one essay mock exam, with the analysis of each question. */
public interface ShenlunReportApi {
    /**
     * The token and label version go as query parameters, and the caller sets the Cache-Control
     * header on each call.
     */
    @GET("/android/{tiCourse}/jams/{jamId}/report")
    Observable<BaseRsp<ShenlunExerciseReport>> getReport(@Path("tiCourse") String tiCourse, @Path("jamId") long jamId,
                                                         @Query("token") String token, @Query("labelVersion") String labelVersion,
                                                         @Header("Cache-Control") String cacheControl);
}
