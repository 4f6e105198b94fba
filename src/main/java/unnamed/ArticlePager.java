/*
 * Pages the review article list by offset. The first page starts at 0, each later offset adds the
 * count just loaded, and loadData asks the moment service for that slice, then hands the list or
 * the error to the callback.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The articles waiting for review, a page at a time by offset. */
public class ArticlePager extends PagedLoader<Article, Integer> {

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer offset, List<Article> loaded) {
        // With offset 20 and a page of 10 articles, the next request starts at 20 + 10 = 30; it
        // counts what actually arrived, so a short page advances only by its real size.
        return offset + loaded.size();
    }

    @Override
    public void loadData(Integer offset, int pageSize, PageCallback<Article> callback) {
        Api.get().listReviewArticles(offset, pageSize).subscribe(new BaseRspObserver<List<Article>>() {
            @Override
            public void onResult(@NonNull List<Article> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code, Throwable e) {
                callback.onFailure(e);
            }
        });
    }

    public interface Api {
        static Api get() {
            // The service base is LogConstants.API_HOST plus /moment/, and the GET path below
            // resolves under it.
            return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/moment/", Api.class);
        }

        @GET("article/review/list")
        Observable<BaseRsp<List<Article>>> listReviewArticles(@Query("offset") int offset, @Query("num") int num);
    }
}
