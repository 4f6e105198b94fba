package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.snke.my.detail.data.SnLectureSummary;
import com.vallenix.android.snke.my.lecture.PurchasedLecture;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The course service of the learn tab, on the app's API host. */
public interface SnKeApi {

    static SnKeApi getInstance() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/android/", SnKeApi.class);
    }

    /** The user's purchased lectures of a course, a page from start. */
    @GET("{kePrefix}/v3/my/lectures")
    Observable<BaseRsp<List<PurchasedLecture>>> listPurchasedLectures(@Path("kePrefix") String kePrefix,
                                                                      @Query("start") int start, @Query("len") int len);

    /** A bought lecture's summary: the lecture, its group and its counts. */
    @GET("{kePrefix}/v3/my/lectures/{lectureId}/summary")
    Observable<BaseRsp<SnLectureSummary>> getLectureSummary(@Path("kePrefix") String kePrefix, @Path("lectureId") long lectureId);
}
