/*
 * Retrofit declarations of the member e-book endpoints; each returns an Observable of a BaseRsp
 * whose data holds the result. EBookService resolves these relative paths against the base URL
 * plus "/member/". Reads use GET with query parameters, while favorite and comment post
 * form-encoded fields.
 */
package unnamed;

import com.vallenix.android.module.vip.ebook.data.EBookComment;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.module.vip.ebook.list.data.CategoryItemBean;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The member e-books: categories, lists, one book, the user's bag, and favorites. */
public interface EBookApi {

    @GET("android/ebooks/categories")
    Observable<BaseRsp<List<CategoryItemBean>>> getCategories();

    /**
     * Paged by offset: start is where the page begins and limit goes out as "len"; categoryId is
     * sent as "category_id".
     */
    @GET("android/ebooks/list")
    Observable<BaseRsp<List<EBookItemBean>>> listEBooks(@Query("len") int limit, @Query("start") long start,
                                                        @Query("category_id") long categoryId);

    @GET("android/ebooks/detail")
    Observable<BaseRsp<EBookItemBean>> getEBookDetail(@Query("ebook_content_id") long ebookContentId);

    /** The books in the user's bag. */
    @GET("android/ebooks/my_bag")
    Observable<BaseRsp<List<EBookItemBean>>> getEBookList();

    /** action 1 adds the book to the favorites, 2 takes it out. */
    @FormUrlEncoded
    @POST("android/ebooks/favorite")
    Observable<BaseRsp<Boolean>> favorite(@Field("ebook_content_id") long ebookContentId, @Field("action") int action);

    /**
     * Paged like listEBooks, but start is an int here and the parameters come in start-then-limit
     * order.
     */
    @GET("android/ebooks/comments")
    Observable<BaseRsp<List<EBookComment>>> listComments(@Query("ebook_content_id") long ebookContentId,
                                                         @Query("start") int start, @Query("len") int limit);

    /**
     * Sends the score and the text for the book as form fields in one post.
     */
    @FormUrlEncoded
    @POST("android/ebooks/comment")
    Observable<BaseRsp<Boolean>> comment(@Field("ebook_content_id") long ebookContentId, @Field("score") int score,
                                         @Field("content") String content);

    /** The books of a member-day module. */
    @GET("android/ebooks/member_day")
    Observable<BaseRsp<List<EBookItemBean>>> listMemberDayEBooks(@Query("module_id") long moduleId);
}
