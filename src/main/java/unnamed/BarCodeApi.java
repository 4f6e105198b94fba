/*
 * Retrofit service that looks up a product by bar code under the base URL plus /lifeskill/ and
 * returns it inside the server's BaseRsp wrapper.
 */
package unnamed;

import com.vallenix.android.module.snmanage.barcode.result.ProductInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The product a bar code names. */
public interface BarCodeApi {

    static BarCodeApi instance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/lifeskill/", BarCodeApi.class);
    }


    @GET("android/bar_code/product")
    Observable<BaseRsp<ProductInfo>> queryProductInfo(@Query("bar_code") String barCode);
}
