package unnamed;

import io.reactivex.Observable;

import com.vallenix.android.retrofit.data.BaseRsp;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** Whether the user filled the information form a product asks for before it is bought. */
public interface PayInfoApi {

    @GET("/android/v3/user_content_forms/is_filled")
    Observable<BaseRsp<Boolean>> checkUserInfo(@Query("biz_id") String bizId, @Query("content_id") long productId,
                                       @Query("content_type") int contentType, @Query("source_type") int sourceType,
                                       @Query("affiliated_items") String affiliatedItems);

    static PayInfoApi getInstance() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST, PayInfoApi.class);
    }
}
