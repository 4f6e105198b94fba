/*
 * Builds the member Api on the default Retrofit manager with the base URL plus "/member/".
 * Retrofit resolves the relative paths against that base, so the config is read from it followed
 * by "android/members/config", with member_type as a query parameter.
 */
package unnamed;

import com.vallenix.android.module.vip.data.MemberConfig;
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** What the member pay page reads: a member type's config and its products. */
public class MemberRepository {

    public interface Api {
        @GET("android/members/config")
        Observable<BaseRsp<MemberConfig>> getMemberConfig(@Query("member_type") int memberType);

        @GET("android/sale_centers/product_groups")
        Observable<BaseRsp<List<MemberProductGroupInfo>>> getProductGroups(@Query("sale_center_id") long saleCenterId);
    }

    public static Api getApi() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/member/", Api.class);
    }
}
