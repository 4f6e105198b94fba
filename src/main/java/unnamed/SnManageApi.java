package unnamed;

import com.vallenix.android.module.snmanage.add.ItemDetail;
import com.vallenix.android.module.snmanage.add.OpenItemParams;
import com.vallenix.android.module.snmanage.add.SaveItemReqParams;
import com.vallenix.android.module.snmanage.feedback.OssUploader;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The user's items: one item, saving it with its images, and marking it opened. */
public interface SnManageApi {

    static SnManageApi getInstance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/lifeskill/", SnManageApi.class);
    }

    static SnManageApi instance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/lifeskill/", SnManageApi.class);
    }


    @GET("android/user_items/detail")
    Observable<BaseRsp<ItemDetail>> getItemDetail(@Query("item_id") long itemId);

    /** Where each of count images goes; the ids it returns are what saveItem sends. */
    @GET("android/user_items/upload_urls")
    Observable<BaseRsp<List<OssUploader>>> getUploadUrls(@Query("upload_count") int count);

    /** Answers the item's id. */
    @POST("android/user_items/save")
    Observable<BaseRsp<Integer>> saveItem(@Body SaveItemReqParams params);

    @POST("android/user_items/open")
    Observable<BaseRsp<Boolean>> openItem(@Body OpenItemParams params);
}
