/*
 * Retrofit requests of the sale center. The base URL ends in /android/ and the path below has no
 * leading slash, so Retrofit appends it: guide 7 is fetched from
 * API_HOST/android/sale_center/guides/7, with len and start as query parameters.
 */
package unnamed;

import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The sale center's requests, on the app's API host under its /android/ paths. */
public interface SaleCenterApi {

    static SaleCenterApi getInstance() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/android/", SaleCenterApi.class);
    }

    @GET("sale_center/guides/{guideId}")
    Observable<BaseRsp<List<SaleGuide>>> listSaleGuides(@Path("guideId") int guideId, @Query("len") int len, @Query("start") int start);
}
