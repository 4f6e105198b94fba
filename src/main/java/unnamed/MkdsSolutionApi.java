/*
 * Retrofit declarations of two GET requests for one mock exam of a course, each returning an
 * RxJava Observable: its solutions for a province at a version, and the exam itself at a version.
 */
package unnamed;

import com.vallenix.android.business.question.data.UniSolutions;
import com.vallenix.android.gwy.mkds.data.Jam;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A mock exam's solutions and the exam itself, at the version the client asks for.
 */
public interface MkdsSolutionApi {

    /**
     * tiCourse and jamId fill the path, and provinceId and version go into the query string; the
     * body is read straight as UniSolutions.
     */
    @GET("/android/{tiCourse}/jams/{jamId}/solutions")
    Observable<UniSolutions> getSolutions(@Path("tiCourse") String tiCourse, @Path("jamId") long jamId,
                                          @Query("provinceId") long provinceId, @Query("version") long version);

    /**
     * Unlike getSolutions, the exam comes wrapped in BaseRsp, so the caller unwraps its data.
     */
    @GET("/android/{tiCourse}/jams/{jamId}")
    Observable<BaseRsp<Jam>> getJam(@Path("tiCourse") String tiCourse, @Path("jamId") long jamId,
                                    @Query("version") long version);
}
