/*
 * Retrofit service for the moment module's article tag groups, built by get on the base URL plus
 * /moment/; the reply holds each group as its own list of tags.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.retrofit.data.BaseRsp;
import io.reactivex.Observable;
import java.util.List;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The article tag groups of a tag type. */
public interface ArticleTagApi {

    static ArticleTagApi get() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/moment/", ArticleTagApi.class);
    }


    @GET("android/article_tags/groups")
    Observable<BaseRsp<List<List<ArticleTag>>>> getTagGroups(@Query("type") int type);
}
