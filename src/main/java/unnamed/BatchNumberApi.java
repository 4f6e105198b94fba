package unnamed;

import com.vallenix.android.module.snmanage.batchnumber.result.BrandData;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** What a brand's batch code says: when the product was made and until when it keeps. */
public interface BatchNumberApi {

    static BatchNumberApi create() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/lifeskill/", BatchNumberApi.class);
    }


    @GET("android/batch_code/query")
    Observable<BaseRsp<BrandData>> queryBatchCode(@Query("brand_id") long brandId, @Query("batch_code") String batchCode);
}
