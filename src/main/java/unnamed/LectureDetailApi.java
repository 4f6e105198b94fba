package unnamed;

import retrofit2.http.Path;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.retrofit.data.BaseRsp;

public interface LectureDetailApi {

    /**
     * Both path placeholders match the parameter annotation names exactly.
     */
    @o8c("/android/{keCourse}/v3/lectures/{lectureId}/detail_for_sale")
    wka<BaseRsp<Lecture>> getLectureDetailForSale(
            @Path("keCourse") String keCourse,
            @Path("lectureId") long lectureId
    );
}
