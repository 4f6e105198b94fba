/*
 * Declares the Retrofit call that fetches one lecture's for-sale data; getInstance joins the base
 * URL and its primelecture segment.
 */
package unnamed;

import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** A lecture as it is sold. */
public interface LectureSaleApi {

    static LectureSaleApi getInstance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/primelecture/", LectureSaleApi.class);
    }


    /**
     * Resolved against the base ending in /primelecture/, so the request is
     * .../primelecture/android/{kePrefix}/lectures/for_sale?lecture_id=N.
     */
    @GET("android/{kePrefix}/lectures/for_sale")
    Observable<BaseRsp<LectureSPUDetail.LectureForSale>> getLectureForSale(@Path("kePrefix") String kePrefix, @Query("lecture_id") long lectureId);
}
