package unnamed;

import com.vallenix.android.business.advert.RecLectureWrapper;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The recommendation service: lectures to recommend for a page, asked for with a form. */
public interface ApiService {

    @FormUrlEncoded
    @POST("android/v3/recommend/lectures")
    Observable<BaseRsp<RecLectureWrapper>> recommendLectures(@FieldMap Map<String, String> form);
}
