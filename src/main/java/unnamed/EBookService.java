/*
 * Singleton front for EBookApi covering categories, paged lists and one book's detail. Each method
 * builds the API and passes the request through onMain, which subscribes on the io scheduler and
 * delivers results on the Android main thread.
 */
package unnamed;

import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.module.vip.ebook.list.data.CategoryItemBean;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The e-book requests, run off the main thread and answered on it. */
public class EBookService {
    private static final EBookService instance = new EBookService();

    public static EBookService getInstance() {
        return instance;
    }

    /**
     * Asks RetrofitManager for the API at the base URL plus "/member/", and every request method
     * below calls this afresh.
     */
    public static EBookApi getApi() {
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/member/", EBookApi.class);
    }

    /**
     * Only sets the schedulers; the request runs when the caller subscribes.
     */
    public static <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BaseRsp<List<CategoryItemBean>>> fetchCategories() {
        return onMain(getApi().getCategories());
    }

    public Observable<BaseRsp<List<EBookItemBean>>> listEBooks(int limit, long start, long categoryId) {
        return onMain(getApi().listEBooks(limit, start, categoryId));
    }

    public Observable<BaseRsp<EBookItemBean>> fetchEbookItem(long ebookContentId) {
        return onMain(getApi().getEBookDetail(ebookContentId));
    }
}
