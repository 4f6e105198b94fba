package unnamed;

import com.vallenix.android.gwy.mkds.data.MkdsReport;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The user's report of one mock exam; a token opens another user's shared report. */
public interface MkdsReportApi {

    @GET("/android/{tiCourse}/jams/{jamId}/report")
    Observable<BaseRsp<MkdsReport>> getReport(@Path("tiCourse") String tiCourse, @Path("jamId") long jamId,
                                              @Query("token") String token, @Query("labelVersion") String labelVersion,
                                              @Header("Cache-Control") String cacheControl);
}
