/*
 * Retrofit service with one GET call that loads a lecture's sale details as an RxJava Observable.
 */
package unnamed;

import io.reactivex.Observable;

import retrofit2.http.Path;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.retrofit.data.BaseRsp;
import retrofit2.http.GET;

public interface LectureDetailApi {

    @GET("/android/{keCourse}/v3/lectures/{lectureId}/detail_for_sale")
    Observable<BaseRsp<Lecture>> getLectureDetailForSale(
            @Path("keCourse") String keCourse,
            @Path("lectureId") long lectureId
    );
}
