package unnamed;

import com.vallenix.android.module.account.user.data.EditPassword;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Account endpoints of the user centre: password, phone number and verify codes. */
public interface TouristApi {

    @GET("/android/users/password/exists")
    Observable<ApiResponse<Void>> checkPasswordSet();

    @POST("/android/users/password")
    Observable<ApiResponse<Void>> resetPassword(@Body EditPassword editPassword);

    @GET("/android/users/phone/exists")
    Observable<ApiResponse<Void>> checkMobileExists(@Query("phone") String phone);

    @POST("/android/users/phone")
    Observable<ApiResponse<Void>> changeMobile(@Query("phone") String phone, @Query("verifycode") String verifyCode,
                                              @Query("token") String token);

    @POST("/android/users/verifycode")
    Observable<ApiResponse<Void>> sendVerifyCode(@Query("sign") String sign, @Query("type") String type);

    static TouristApi getService() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, TouristApi.class);
    }
}
