/*
 * Pages the zhaokao feed by offset: each load sends the current tag filter, page size and offset
 * to PositionApi. It turns the response into a list whose first page starts with a ZhaokaoHeader
 * and hands the list to the PagedLoader callback. Tags are set through setTags before a refresh,
 * because loadData reads them. The first page also posts refresh text and a loaded signal, which
 * the fragment observes.
 */
package com.vallenix.android.moment.home.zhaokao;

import unnamed.PositionApi;
import io.reactivex.schedulers.Schedulers;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.home.feed.data.RecommendBanner;
import com.vallenix.android.moment.home.feed.data.RecommendWrapper;
import com.vallenix.android.moment.home.zhaokao.filter.FilterRequest;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.PagedLoader;
import unnamed.CollectionUtils;
import unnamed.PageCallback;
import androidx.lifecycle.MutableLiveData;

public class ZhaokaoViewModel extends PagedLoader<BaseData, Integer> {

    /**
     * Posted only for the first page, and only when the response carries non-empty refresh text.
     */
    public MutableLiveData<String> refreshInfoLiveData = new MutableLiveData<>();
    /**
     * Posted true on every first-page load that returns data.
     */
    public MutableLiveData<Boolean> loadedLiveData = new MutableLiveData<>();
    public String pageId;
    public MutableLiveData<List<List<ArticleTag>>> tagsLiveData = new MutableLiveData<>();
    /**
     * Builds one argument per tag group, taking the type from the group's first tag; each group
     * must be non-empty. Only positive ids are kept: ids 0, 7 and 9 give ids [7, 9], and a group
     * holding only id 0 is dropped. A null or empty input gives an empty list.
     */
    public static List<FilterRequest.ArticleTagArg> buildTagArgs(List<List<ArticleTag>> tags) {
        List<FilterRequest.ArticleTagArg> args = new ArrayList<>();
        if (CollectionUtils.isEmpty(tags)) {
            return args;
        }
        for (List<ArticleTag> tag : tags) {
            FilterRequest.ArticleTagArg tagArg = new FilterRequest.ArticleTagArg();
            tagArg.setType(tag.get(0).getType());
            List<Long> tagIds = new ArrayList<>();
            for (ArticleTag child : tag) {
                if (child.getId() > 0) {
                    tagIds.add(child.getId());
                }
            }
            tagArg.setIds(tagIds);
            if (!CollectionUtils.isEmpty(tagArg.getIds())) {
                args.add(tagArg);
            }
        }
        return args;
    }

    public ZhaokaoViewModel(String pageId) {
        super(10);
        this.pageId = pageId;
    }

    @Override
    public Integer getInitialKey() {
        // Keys are item offsets, so paging starts at offset 0.
        return 0;
    }

    @Override
    public Integer getNextKey(Integer offset, List<BaseData> list) {
        // Counts the feed items returned, leaving out the header, so an offset of 20 with 10 items gives 30.
        int count = list.size();
        if (count > 0 && list.get(0) instanceof ZhaokaoHeader) {
            count--;
        }
        return offset + count;
    }


    @Override
    public void loadData(Integer offset, int size, PageCallback<BaseData> callback) {
        FilterRequest request = new FilterRequest();
        request.setNum(size);
        request.setOffset(offset);
        // Reads whatever tags setTags last stored; with none set, the request carries an empty tag
        // list.
        request.setTags(buildTagArgs(tagsLiveData.getValue()));
        // The response is mapped on an io thread, so the LiveData updates inside use postValue,
        // because setValue is only allowed on the main thread.
        PositionApi.get().getAnnouncementList(request,pageId).observeOn(Schedulers.io()).map(recommendWrapperRsp -> {
            List<BaseData> list = new ArrayList<>();
            // A response without data yields an empty page, with no header and no loaded signal,
            // even for offset 0.
            if (recommendWrapperRsp.getData()==null){
                return new ArrayList<BaseData>();
            }
            List<RecommendInfo> listData = recommendWrapperRsp.getData().getHotList();
            if (CollectionUtils.isEmpty(listData)){
                listData = new ArrayList<>();
            }
            // Only the first page gets the header, which is why getNextKey subtracts it only when
            // it is the first item.
            if (offset == 0) {
                if (!TextUtils.isEmpty(recommendWrapperRsp.getData().getRefreshInfo())) {
                    refreshInfoLiveData.postValue(recommendWrapperRsp.getData().getRefreshInfo());
                }
                loadedLiveData.postValue(true);
                ZhaokaoHeader header = new ZhaokaoHeader();
                header.recommendBanner = recommendWrapperRsp.getData().getRecommendBanner();
                list.add(header);

            }
            Iterator<RecommendInfo> iterator = listData.iterator();
            while (iterator.hasNext()) {
                RecommendInfo recommendInfo = iterator.next();
                // Type-1 entries with no article are removed before the list is returned.
                if (recommendInfo.getType() == 1 && recommendInfo.getArticle() == null) {
                    iterator.remove();
                }

            }
            list.addAll(listData);

            return list;
        }).subscribe(new BaseApiObserver<List<BaseData>>() {

            @Override
            public void onFailed(int status, Throwable throwable) {
                super.onFailed(status, throwable);
                callback.onFailure(throwable);
            }

            @Override
            public void onSuccess(@NonNull List<BaseData> data) {
                callback.onSuccess(data);

            }
        });
    }

    /**
     * Uses setValue, so it must run on the main thread; the value is visible right away to the
     * next loadData.
     */
    public void setTags(List<List<ArticleTag>> tags) {
        tagsLiveData.setValue(tags);
    }

    /**
     * A marker item holding the recommend banner for the list's first position.
     */
    public class ZhaokaoHeader extends BaseData {
        public RecommendBanner recommendBanner;
    }
}
