/*
 * Retrofit interface for the user's items under the base URL's "/lifeskill/" path. getInstance
 * asks RetrofitManager for an instance bound to that base. Each method returns an Observable of
 * the server's BaseRsp wrapper, which makes its request when subscribed. Categories can be listed,
 * added and deleted.
 */
package unnamed;

import com.vallenix.android.module.snmanage.manage.ItemCatType;
import com.vallenix.android.module.snmanage.manage.ItemData;
import com.vallenix.android.module.snmanage.manage.ItemListReqParams;
import com.vallenix.android.module.snmanage.manage.ItemManageStat;
import com.vallenix.android.module.snmanage.manage.UserItemStatReqParams;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The user's item list: its categories, counts by state, and items page by page. */
public interface ItemManageApi {

    static ItemManageApi getInstance() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/lifeskill/", ItemManageApi.class);
    }


    @GET("android/user_items/categories")
    Observable<BaseRsp<List<ItemCatType>>> listCategories();

    /**
     * This call has the same result type as listCategories but a different path; what each returns
     * is up to the server.
     */
    @GET("android/user_items/cats")
    Observable<BaseRsp<List<ItemCatType>>> listCats();

    /** Answers the new category's id. */
    @POST("android/user_items/cats/add")
    Observable<BaseRsp<Long>> addCat(@Body ItemCatType cat);

    /**
     * The category id goes as a query parameter, with no body.
     */
    @POST("android/user_items/cats/delete")
    Observable<BaseRsp<Boolean>> deleteCat(@Query("catId") long catId);

    /**
     * The filter parameters are sent as the request body, not as query parameters.
     */
    @POST("android/user_items/stat")
    Observable<BaseRsp<ItemManageStat>> getUserItemsStat(@Body UserItemStatReqParams params);

    @POST("android/user_items/list")
    Observable<BaseRsp<List<ItemData>>> listItems(@Body ItemListReqParams params);
}
