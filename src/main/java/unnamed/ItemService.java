/*
 * Marks one of the user's items as used up or deletes it. Each call posts the item id as the form
 * field "item_id" and answers a BaseRsp of Boolean.
 */
package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** Changes to one of the user's items. */
public interface ItemService {

    static ItemService instance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/lifeskill/", ItemService.class);
    }


    @FormUrlEncoded
    @POST("android/user_items/use_out")
    Observable<BaseRsp<Boolean>> useOutOfItem(@Field("item_id") long itemId);

    @FormUrlEncoded
    @POST("android/user_items/delete")
    Observable<BaseRsp<Boolean>> deleteItem(@Field("item_id") long itemId);
}
