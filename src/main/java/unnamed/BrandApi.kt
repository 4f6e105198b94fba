package unnamed

import com.vallenix.android.module.snmanage.brand.Brand
import com.vallenix.android.retrofit.data.BaseRsp
import io.reactivex.Observable
import retrofit2.http.GET

/** The brands a batch code can be looked up for: the hot ones, and all of them by name. */
interface BrandApi {

    @GET("android/brands/hot")
    fun getHotBrands(): Observable<BaseRsp<List<Brand>>>

    @GET("android/brands")
    fun getBrands(): Observable<BaseRsp<List<Brand>>>

    companion object {
        fun getInstance(): BrandApi =
            RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/lifeskill/", BrandApi::class.java)
    }
}
