/*
 * Supplies pages of audio articles keyed by a Long cursor, which is the score of the last item on
 * the previous page. loadData requests with direction 1 and loadMore with direction 2; both go
 * through requestArticles, which keeps only entries whose card type is 8. setCategory and
 * setMemberFilter should be called before the first load, because every request reads those
 * fields. markArticleRead and markAllRead change the cached items and push the change through the
 * paging base class.
 */
package com.vallenix.android.module.vip.article;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.vallenix.android.module.vip.article.data.ArticleListBean;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.ArrayList;
import java.util.List;

import unnamed.ArticleApi;
import unnamed.CollectionUtils;
import unnamed.EmptyUtils;
import unnamed.IntArrayUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PagingDataSource;
import unnamed.RxObserver;
import androidx.lifecycle.MutableLiveData;

public class ArticleListViewModel extends PagingDataSource<ArticleListBean, Long> {
    public int memberType;

    public int category;
    public int subCategory;

    public int[] memberTypes;


    /**
     * Used only by loadMore; loadData uses the page size passed in by the paging base class.
     */
    public int pageSize = 20;
    /**
     * The initial key. A cursor of 0 is also what getNextKey returns after an empty page.
     */
    public long cursor = 0;

    /**
     * Emits the server's flag on success or null on error. Because setValue is used, the callbacks
     * must arrive on the main thread.
     */
    public LiveData<Boolean> observeVipStatus(final int category) {
        final MutableLiveData<Boolean> result = new MutableLiveData<>();
        ArticleApi.get().getVipStatus(category).subscribe(new RxObserver<BaseRsp<Boolean>>() {
            @Override
            public void onError(Throwable e) {
                result.setValue(null);
            }

            @Override
            public void onNext(BaseRsp<Boolean> rsp) {
                result.setValue(rsp.getData());
            }
        });
        return result;
    }

    public void loadMore(Long cursor, LoadCallback<ArticleListBean> callback, LifecycleOwner host) {
        requestArticles(category, subCategory, cursor, pageSize, 2, callback, host);
    }

    @Override
    public Long getInitialKey() {
        return cursor;
    }

    @Override
    public Long getNextKey(Long cursor, List<ArticleListBean> items) {
        // For example, a page whose last item has score 1700 yields 1700 as the next cursor. An
        // empty or null page yields 0, the same as the initial key.
        return CollectionUtils.isNotEmpty(items) ? items.get(items.size() - 1).getArticleSummary().getScore() : 0L;
    }

    @Override
    public void loadData(@NonNull LoadType type, Long cursor, int pageSize, @NonNull LoadCallback<ArticleListBean> callback) {
        requestArticles(category, subCategory, cursor, pageSize, 1, callback, null);
    }

    /**
     * host is supplied only by loadMore and is passed to the observer. Null data produces an empty
     * page. Because filtering happens after the request, a page can come back shorter than
     * pageSize, or empty, even when the server returned items, and the next key then comes from
     * the last kept item.
     */
    public final void requestArticles(int category, int subCategory, Long cursor, int pageSize, int dir, final LoadCallback<ArticleListBean> callback, LifecycleOwner host) {
        ArticleApi.get().listArticles(category, subCategory, pageSize, cursor, dir, IntArrayUtils.toParam(memberTypes), memberType).subscribe(
                new ApiObserverNew<BaseRsp<List<ArticleListBean>>>(host) {

                    @Override
                    public void onFailed(Throwable e) {
                        super.onFailed(e);
                        callback.onError(e);
                    }

                    @Override
                    public void onSuccess(BaseRsp<List<ArticleListBean>> response) {
                        if (response.getData() == null) {
                            callback.onResult(new ArrayList<>());
                        } else {
                            List<ArticleListBean> result = response.getData();
                            List<ArticleListBean> audioResult = new ArrayList<>();
                            for (ArticleListBean item : result) {
                                if (item.getArticleSummary().getCardType() == 8) {
                                    audioResult.add(item);
                                }
                            }
                            callback.onResult(audioResult);
                        }
                    }
                });
    }

    /**
     * Stops at the first item whose article id matches and updates it by index. If nothing
     * matches, nothing changes.
     */
    public void markArticleRead(final long articleId) {
        if (EmptyUtils.isEmpty(getItems())) {
            return;
        }
        for (int i = 0; i < getItems().size(); i++) {
            ArticleListBean item = getItems().get(i);
            if (item.getArticleSummary().getId() == articleId) {
                item.setUnread(false);
                updateItem(i, item);
                break;
            }
        }
    }

    public void setCategory(int category, int subCategory) {
        this.category = category;
        this.subCategory = subCategory;
    }

    public void setMemberFilter(int[] memberTypes, int memberType) {
        this.memberTypes = memberTypes;
        this.memberType = memberType;
    }

    /**
     * Every cached item is changed in place, then a new list copy is published with the current
     * key, so observers receive a different list instance.
     */
    public void markAllRead() {
        if (EmptyUtils.isEmpty(getItems())) {
            return;
        }
        for (int i = 0; i < getItems().size(); i++) {
            ArticleListBean item = getItems().get(i);
            item.setUnread(false);
        }

        setLoadResult(new ArrayList<>(getItems()), getCurrentKey(), null);
    }
}
