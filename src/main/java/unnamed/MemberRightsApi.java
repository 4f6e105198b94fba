/*
 * Declares Retrofit GET calls for the member center, each giving an Observable of a BaseRsp that
 * the caller still has to unwrap; getInstance builds them under the "/member/" prefix of the base
 * URL.
 */
package unnamed;

import com.vallenix.android.module.vip.rights.data.HomePopupBean;
import com.vallenix.android.module.vip.rights.data.MemberRights;
import com.vallenix.android.module.vip.rights.data.Members;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The member center: its member types, the rights of one, and the popup it opens with. */
public interface MemberRightsApi {

    static MemberRightsApi getInstance() {
        // The trailing slash keeps each relative path, such as "android/member_center/members",
        // resolving under "/member/".
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/member/", MemberRightsApi.class);
    }

    @GET("android/member_center/members")
    Observable<BaseRsp<List<Members>>> getMembers();

    /**
     * memberType goes out as the member_type query parameter, as it does for the home popup call.
     */
    @GET("android/member_center/rights")
    Observable<BaseRsp<MemberRights>> getMemberRights(@Query("member_type") int memberType);

    @GET("android/member_center/home_popup")
    Observable<BaseRsp<HomePopupBean>> getHomePopup(@Query("member_type") int memberType);
}
