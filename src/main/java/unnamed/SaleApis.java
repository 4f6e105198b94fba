/*
 * Retrofit requests for a course's sale pages, built on the app's API host. Each path starts with
 * a slash, so Retrofit resolves it from the host's root and drops any path on the base URL. The
 * kePrefix path segment picks the course for both calls.
 */
package unnamed;

import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** A course's sale pages: its nav banners and its goods, filtered and paged. */
public interface SaleApis {

    static SaleApis get(String kePrefix) {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, SaleApis.class);
    }

    @GET("/android/{kePrefix}/v3/course_nav")
    Observable<BaseRsp<CourseNav>> getCourseNav(@Path("kePrefix") String kePrefix, @Query("page_num") int pageNum, @Query("page_count") int pageCount);

    @GET("/android/{kePrefix}/v3/goods")
    Observable<BaseRsp<List<Goods>>> listGoods(@Path("kePrefix") String kePrefix, @Query("filter_id") int filterId,
                                               @Query("province_id") int provinceId, @Query("start") int start, @Query("len") int len);
}
