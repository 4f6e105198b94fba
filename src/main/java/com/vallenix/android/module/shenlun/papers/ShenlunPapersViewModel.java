/*
 * Loads papers for one label page by page. loadData receives a page key that getInitialKey starts
 * at 0 and getNextKey raises by one per page. It sends the recommended-papers request when the
 * label id is -1 and the label-papers request otherwise. Each request posts a form with the page
 * index, the page size and the filter when it is non-empty, plus labelId for the label request. It
 * parses the response as ApiResult and hands its list to the page callback, and errors go to
 * callback.onFailure.
 */
package com.vallenix.android.module.shenlun.papers;

import android.text.TextUtils;

import com.vallenix.android.business.tiku.common.paper.data.Label;
import com.vallenix.android.business.tiku.common.paper.data.Paper;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.network.form.BaseForm;

import java.util.List;

import unnamed.PagedLoader;
import unnamed.ApiPath;
import unnamed.RequestObserver;
import unnamed.PageCallback;
import unnamed.ApiRequest;
import unnamed.ApiObservable;

public class ShenlunPapersViewModel extends PagedLoader<Paper, Integer> {

    /**
     * Describes the response body as a paper list plus paging metadata; the code here reads only
     * the list.
     */
    public static class ApiResult extends BaseData {
        public List<Paper> list;
        public PageInfo pageInfo;

        public List<Paper> getList() {
            return list;
        }

        public PageInfo getPageInfo() {
            return pageInfo;
        }

        public static class PageInfo extends BaseData {
            public int currentPage;
            public int totalItem;
            public int totalPage;
            public int pageSize;
        }

    }


    public final Label label;
    public final String filter;


    public ShenlunPapersViewModel(Label label, String filter) {
        super(15);
        this.label = label;
        this.filter = filter;
    }

    /**
     * Builds its form inside the lambda passed to ApiRequest.create, whereas fetchLabelPapers
     * builds its form beforehand. It sends toPage, pageSize and the optional filter, but no
     * labelId.
     */
    public final ApiObservable<List<Paper>> fetchRecommendedPapers(Integer toPage, int pageSize) {
        return ApiRequest.create(
                () -> {
                    BaseForm form = new BaseForm();
                    form.addParam("toPage", toPage.intValue());
                    form.addParam("pageSize", pageSize);
                    if (!TextUtils.isEmpty(filter)) {
                        form.addParam("filter", filter);
                    }
                    ApiResult result = ApiRequest.execute(ApiPath.recommendPapersUrl(), form, ApiResult.class, false);
                    return result.getList();
                });
    }

    public final ApiObservable<List<Paper>> fetchLabelPapers(Integer toPage, int pageSize) {
        BaseForm form = new BaseForm();
        // labelId is read from the label when this method is called, while the request itself runs
        // inside the lambda below.
        form.addParam("labelId", label.getId());
        form.addParam("toPage", toPage.intValue());
        form.addParam("pageSize", pageSize);
        if (!TextUtils.isEmpty(filter)) {
            form.addParam("filter", filter);
        }

        return ApiRequest.create(
                () -> {
                    ApiResult result = ApiRequest.execute(ApiPath.labelPapersUrl(), form, ApiResult.class, false);
                    return result.getList();
                });
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    /**
     * Page keys are plain indices that ignore how many papers the previous page returned; for
     * example, after loading key 2 the next key is 3.
     */
    @Override
    public Integer getNextKey(Integer startToken, List<Paper> data) {
        return startToken + 1;
    }

    @Override
    public void loadData(Integer startToken, int count, PageCallback<Paper> callback) {
        // label id -1 stands for the recommended papers tab
        ApiObservable<List<Paper>> observable = label.getId() == -1 ? fetchRecommendedPapers(startToken, count) : fetchLabelPapers(startToken, count);
        // onNext passes the received list to callback.onSuccess, and onError passes the throwable
        // to callback.onFailure, each after the RequestObserver base method has run.
        observable.subscribe(new RequestObserver<List<Paper>>() {
                                 @Override
                                 public void onNext(List<Paper> data) {
                                     super.onNext(data);
                                     callback.onSuccess(data);
                                 }

                                 @Override
                                 public void onError(Throwable e) {
                                     super.onError(e);
                                     callback.onFailure(e);
                                 }
                             });
    }
}
