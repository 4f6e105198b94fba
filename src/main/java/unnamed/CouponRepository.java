package unnamed;

import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The coupon a member type offers a user who leaves its pay page. */
public class CouponRepository {

    public interface Api {
        @GET("android/members/retain_coupon")
        Observable<BaseRsp<Coupon>> getCoupon(@Query("member_type") int memberType);
    }

    public static Api getApi() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/member/", Api.class);
    }
}
