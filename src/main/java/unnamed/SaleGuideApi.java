/*
 * Retrofit request for a lecture's sale guide. The relative path joins the base URL, giving
 * UrlConfig.getBaseUrl()/primelecture/android/sale_guide with the content type and id as query
 * parameters.
 */
package unnamed;

import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The sale guide of a lecture: what the sale page describes. */
public interface SaleGuideApi {

    static SaleGuideApi getInstance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/primelecture/", SaleGuideApi.class);
    }


    @GET("android/sale_guide")
    Observable<BaseRsp<SaleGuide>> getSaleGuide(@Query("content_type") int contentType, @Query("content_id") long contentId);
}
