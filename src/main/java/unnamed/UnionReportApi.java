package unnamed;

import com.vallenix.android.gwy.mkds.data.MkdsReport;
import com.vallenix.android.retrofit.data.TiRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The report of a union of mock exams (several exams taken as one). */
public interface UnionReportApi {

    static UnionReportApi getInstance() {
        return ApiClientFactory.create(AppEnvironment.getApiHost(), UnionReportApi.class);
    }

    /** The label version as the query sends it; none (null) when the client holds no version. */
    static String labelVersionParam(long labelVersion) {
        return labelVersion > 0 ? String.valueOf(labelVersion) : null;
    }

    @GET("/android/{tiCourse}/unionJams/{unionJamId}/report")
    Observable<TiRsp<MkdsReport>> getReport(@Path("tiCourse") String tiCourse, @Path("unionJamId") long unionJamId,
                                            @Query("token") String token, @Query("labelVersion") String labelVersion,
                                            @Header("Cache-Control") String cacheControl);
}
