/*
 * Offset-paged loader of e-book items for one bookId: the page key is the number of items loaded
 * so far, starting at 0, and each page comes from EBookService and is reported through the
 * callback. The nested factory builds such a pager for a ViewModel provider.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

public class EBookItemPager extends PagedLoader<EBookItemBean, Long> {
    public final long bookId;

    public EBookItemPager(long bookId) {
        this.bookId = bookId;
    }

    @Override
    public Long getInitialKey() {
        return 0L;
    }

    @Override
    public Long getNextKey(Long oldPageKey,
                           List<EBookItemBean> items) {
        // Next offset is old offset plus page size, e.g. key 0 with 20 items gives 20; an empty
        // page leaves the key unchanged.
        return oldPageKey + items.size();
    }

    @Override
    public void loadData(Long pageKey,
                         int limit,
                         PageCallback<EBookItemBean> callback) {
        // listEBooks takes limit, then offset, then book id; each handler runs the base
        // RequestObserver handling before telling the callback.
        EBookService.getInstance().listEBooks(limit, pageKey, bookId)
                .subscribe(new RequestObserver<BaseRsp<List<EBookItemBean>>>() {
                    @Override
                    public void onNext(BaseRsp<List<EBookItemBean>> listBaseRsp) {
                        super.onNext(listBaseRsp);
                        callback.onSuccess(listBaseRsp.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        callback.onFailure(e);
                    }
                });
    }

    public static final class EBookItemPagerFactory implements ViewModelFactory.Factory {
        public final long bookId;

        public EBookItemPagerFactory(long bookId) {
            this.bookId = bookId;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // The requested modelClass is not checked; an EBookItemPager is always returned
            // through an unchecked cast.
            return (T) new EBookItemPager(bookId);
        }
    }
}
