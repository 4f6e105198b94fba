/*
 * Loads notification articles page by page for the notify screen. Each page is a request that
 * carries an offset, a page size and tag arguments built from the current filterTags. The
 * response's hot list is reduced to the articles of type-1 entries. On the first page, a non-empty
 * refreshInfo string is also posted for the activity's tip. Results and failures go back to the
 * pager through PageCallback.
 */
package com.vallenix.android.moment.home.zhaokao.notify;

import unnamed.PositionApi;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoViewModel;
import com.vallenix.android.moment.home.zhaokao.filter.FilterRequest;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerFormatter;
import unnamed.PageCallback;
import unnamed.PagedLoader;
import androidx.lifecycle.MutableLiveData;

public class ZhaokaoNotifyViewModel extends PagedLoader<Article, Integer> {
    public MutableLiveData<String> refreshInfo = new MutableLiveData<>();
    /**
     * Written only by setFilterTags and read at the start of every loadData, so a change takes
     * effect on the next load or refresh.
     */
    public MutableLiveData<List<List<ArticleTag>>> filterTags = new MutableLiveData<>();

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer currentKey, List<Article> items) {
        // The offset advances by the number of articles returned, which counts only kept type-1
        // entries. For example, offset 20 plus 15 kept articles gives 35.
        return currentKey + items.size();
    }

    public MutableLiveData<String> getRefreshInfo2() {
        return refreshInfo;
    }

    @Override
    public void loadData(Integer key, int loadSize, PageCallback<Article> callback) {
        FilterRequest request = new FilterRequest();
        request.setNum(loadSize);
        request.setOffset(key);
        request.setTags(ZhaokaoViewModel.buildTagArgs(filterTags.getValue()));
        // Mapping runs on the io scheduler, which is why the refresh info uses postValue rather
        // than setValue.
        PositionApi.get().getNotifications(request)
                .observeOn(Schedulers.io())
                .map(recommendWrapperRsp -> {
                    List<Article> articles = new ArrayList<>();
                    // A missing data object or an empty hot list produces an empty page instead of
                    // an error.
                    if (recommendWrapperRsp.getData() == null
                            || AnswerFormatter.isEmpty(recommendWrapperRsp.getData().getHotList())) {
                        return new ArrayList<Article>();
                    }
                    // Only the first page, at offset 0, can update the refresh tip, so later pages
                    // do not show it again.
                    if (key == 0
                            && !TextUtils.isEmpty(recommendWrapperRsp.getData().getRefreshInfo())) {
                        refreshInfo.postValue(recommendWrapperRsp.getData().getRefreshInfo());
                    }
                    List<RecommendInfo> recommendInfos =
                            recommendWrapperRsp.getData().getHotList();
                    List<RecommendInfo> allInfos = new ArrayList<>();
                    for (RecommendInfo info : recommendInfos) {
                        // Entries whose type is not 1, or whose article is null, are dropped from
                        // the page.
                        if (info.getType() == 1) {
                            if (info.getArticle() != null) {
                                articles.add(info.getArticle());
                            }
                        }
                    }
                    allInfos.addAll(recommendInfos);
                    return articles;
                })
                .subscribe(new BaseApiObserver<List<Article>>() {

                    @Override
                    public void onFailed(int errorCode, Throwable throwable) {
                        super.onFailed(errorCode, throwable);
                        // After the base observer's own handling, the error is passed on so the
                        // pager can leave its loading state.
                        callback.onFailure(throwable);
                    }

                    @Override
                    public void onSuccess(@NonNull List<Article> articles) {
                        callback.onSuccess(articles);
                    }
                });
    }

    /**
     * setValue must be called on the main thread. The banner callbacks call this before refresh.
     */
    public void setFilterTags(List<List<ArticleTag>> tagLists) {
        filterTags.setValue(tagLists);
    }
}
