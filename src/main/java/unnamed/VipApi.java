/*
 * Every call returns an RxJava Observable of BaseRsp around its body, and both static getters give
 * the same kind of proxy from the default RetrofitManager. The reads send their arguments as URL
 * query parameters; the two writes are form-encoded POSTs that send theirs in the request body.
 */
package unnamed;

import com.vallenix.android.module.vip.article.data.ArticleTimeLine;
import com.vallenix.android.module.vip.article.data.MemberInfoBean;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Member endpoints: the morning reading header, its push switch, its time line, and drawing a free trial. */
public interface VipApi {

    /**
     * The trailing slash keeps "member" in each path, so a call resolves to the base URL plus
     * /member/android/articles/....
     */
    static VipApi getApi() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/member/", VipApi.class);
    }

    /**
     * Returns what getApi returns; either name can be used.
     */
    static VipApi getInstance() {
        return getApi();
    }

    @GET("android/articles/member_info")
    Observable<BaseRsp<MemberInfoBean>> getMemberInfo(@Query("member_types") String memberTypes, @Query("display_loc") int displayLoc);

    /**
     * Form-encoded, so status and display_loc travel in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("android/articles/push_status")
    Observable<BaseRsp<Boolean>> setPushStatus(@Field("status") int status, @Field("display_loc") int displayLoc);

    @GET("android/articles/time_line")
    Observable<BaseRsp<List<ArticleTimeLine>>> getTimeLines(@Query("member_types") String memberTypes, @Query("display_loc") int displayLoc);

    /**
     * trialId is sent as the field "id".
     */
    @FormUrlEncoded
    @POST("android/trial_members/draw")
    Observable<BaseRsp<Boolean>> drawTrialMember(@Field("id") long trialId, @Field("source") int source);
}
