package unnamed;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.home.examexperience.ExamTabInfo;
import com.vallenix.android.moment.question.pay.MomentProductInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.google.gson.JsonElement;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The moment service's exam experience lists. Each path is relative to the service base URL. */
public interface MomentApis {

    static MomentApis api() {
        return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/moment/", MomentApis.class);
    }

    /** The exams that experiences are shared under, the user's own first chosen. */
    @GET("experience/tab/list")
    Observable<BaseRsp<List<ExamTabInfo>>> listExamTabs();

    /** A page of the experience posts of one exam (0 for all). */
    @GET("experience/list")
    Observable<BaseRsp<List<Post>>> listExperiences(@Query("tabId") int tabId, @Query("offset") long offset,
            @Query("limit") int limit);

    /** One post, as its detail page shows it. */
    @GET("post/detail")
    Observable<BaseRsp<Post>> getPost(@Query("postId") long postId);

    /** The user's relations to the given users (ids joined by commas), as a ListResponse. */
    @GET("user/relations")
    Observable<BaseRsp<JsonElement>> listUserRelations(@Query("userIds") String userIds);

    /** The products that a paid question can be bought with (the tree names no path: assumed). */
    @GET("question/products")
    Observable<BaseRsp<List<MomentProductInfo>>> listProducts();
}
