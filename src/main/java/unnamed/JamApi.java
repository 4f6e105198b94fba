package unnamed;

import com.vallenix.android.gwy.mkds.data.Jam;
import com.vallenix.android.retrofit.data.TiRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** One mock exam of a course, at the version of the exam list that the client holds. */
public interface JamApi {

    static JamApi getInstance() {
        return ApiClientFactory.create(AppEnvironment.getApiHost(), JamApi.class);
    }

    @GET("/android/{tiCourse}/jams/{jamId}")
    Observable<TiRsp<Jam>> getJam(@Path("tiCourse") String tiCourse, @Path("jamId") long jamId,
                                  @Query("jamVersion") long jamVersion);
}
