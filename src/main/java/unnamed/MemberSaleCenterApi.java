/*
 * Declares one Retrofit GET call listing a sale center's product groups, built under the base
 * URL's "/member/" prefix like the member center calls.
 */
package unnamed;

import com.vallenix.android.module.vip.pay.MemberProductGroupInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The products a member sale center sells, by group. */
public interface MemberSaleCenterApi {

    static MemberSaleCenterApi getInstance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/member/", MemberSaleCenterApi.class);
    }

    /**
     * saleCenterId goes out as the sale_center_id query parameter; the BaseRsp still has to be
     * unwrapped.
     */
    @GET("android/sale_centers/product_groups")
    Observable<BaseRsp<List<MemberProductGroupInfo>>> getProductGroups(@Query("sale_center_id") long saleCenterId);
}
