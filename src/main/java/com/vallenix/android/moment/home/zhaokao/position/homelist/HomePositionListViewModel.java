/*
 * Loads pages of recommended positions by offset for the current tag filter. Each request sends
 * the page size, the offset and tag arguments built from the selected tag groups. The response's
 * hot list is reduced to entries of one type that carry position info. The result or error is
 * handed to the pager's callback. Selected tags are kept in LiveData and read at every load, so a
 * later refresh picks up the newest filter.
 */
package com.vallenix.android.moment.home.zhaokao.position.homelist;

import unnamed.PositionApi;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.business.moment.bean.PositionInfo;
import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoViewModel;
import com.vallenix.android.moment.home.zhaokao.filter.FilterRequest;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerFormatter;
import androidx.lifecycle.MutableLiveData;
import unnamed.PageCallback;
import unnamed.PagedLoader;

public class HomePositionListViewModel extends PagedLoader<PositionInfo, Integer> {
    /**
     * Holds the filter that each load reads. It is null until setSelectedTags is first called.
     */
    public MutableLiveData<List<List<ArticleTag>>> selectedTags = new MutableLiveData<>();

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    /**
     * Offset paging: the next key is the current offset plus the number of items in the page. For
     * example, offset 0 with 20 items gives 20. An empty page leaves the offset unchanged.
     */
    @Override
    public Integer getNextKey(Integer offset, List<PositionInfo> pageData) {
        return offset + pageData.size();
    }

    @Override
    public void loadData(Integer offset, int count, PageCallback<PositionInfo> callback) {
        FilterRequest request = new FilterRequest();
        request.setNum(count);
        request.setOffset(offset);
        request.setTags(ZhaokaoViewModel.buildTagArgs(selectedTags.getValue()));
        // The mapping runs on an IO thread after observeOn. Only hot-list entries whose type is 15
        // and whose position info is non-null are kept. A null data body or an empty hot list
        // gives an empty page instead of an error.
        PositionApi.get().getFeedPositions(request)
                .observeOn(Schedulers.io())
                .map(rsp -> {
                    List<PositionInfo> articles = new ArrayList<>();

                    if (rsp.getData() != null && !AnswerFormatter.isEmpty(rsp.getData().getHotList())) {
                        for (RecommendInfo info : rsp.getData().getHotList()) {
                            if (info.getType() == 15 &&
                                    info.getPositionInfo() != null) {
                                articles.add(info.getPositionInfo());
                            }
                        }
                    }

                    return articles;
                })
                .subscribe(new BaseApiObserver<List<PositionInfo>>() {
                    @Override
                    public void onFailed(int code, Throwable error) {
                        // Runs the base failure handling before reporting the error to the pager.
                        super.onFailed(code, error);

                        callback.onFailure(error);
                    }

                    @Override
                    public void onSuccess(@NonNull List<PositionInfo> data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Uses LiveData setValue, so this must be called on the main thread. It does not reload by
     * itself, so callers refresh afterwards.
     */
    public void setSelectedTags(List<List<ArticleTag>> tags) {
        selectedTags.setValue(tags);
    }
}
