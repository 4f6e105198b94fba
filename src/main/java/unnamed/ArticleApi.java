package unnamed;

import com.vallenix.android.module.vip.article.data.ArticleListBean;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The member article lists: whether the user may read a category, and its articles by cursor. */
public interface ArticleApi {

    static ArticleApi get() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/member/", ArticleApi.class);
    }

    @GET("android/articles/vip_status")
    Observable<BaseRsp<Boolean>> getVipStatus(@Query("category") int category);

    /** dir 1 reads newer than the cursor, 2 older. */
    @GET("android/articles/list")
    Observable<BaseRsp<List<ArticleListBean>>> listArticles(@Query("category") int category, @Query("sub_category") int subCategory,
                                                            @Query("len") int pageSize, @Query("cursor") Long cursor, @Query("dir") int dir,
                                                            @Query("member_types") String memberTypes, @Query("member_type") int memberType);
}
