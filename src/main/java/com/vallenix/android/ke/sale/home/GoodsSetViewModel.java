/*
 * Paging data source for one lecture set's goods, identified by prefix and lectureSetId. On the
 * initial load it also requests a single banner and publishes it on navLiveData as a one-item
 * CourseNav. Every load, initial or later, then fetches one page of contents. Keys are item
 * offsets, so each next key adds the size of the last page. The total from each contents response
 * is kept in totalCount and drives hasNextPage.
 */
package com.vallenix.android.ke.sale.home;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.Collections;
import java.util.List;

import unnamed.LectureApi;
import unnamed.CollectionUtils;
import unnamed.GoodsUtils;
import unnamed.PagingDataSource;
import androidx.lifecycle.MutableLiveData;

public class GoodsSetViewModel extends PagingDataSource<Goods, Integer> {
    public final String prefix;
    public final long lectureSetId;
    /**
     * Starts at Integer.MAX_VALUE so hasNextPage stays true until the first contents response
     * reports the real total.
     */
    public int totalCount = Integer.MAX_VALUE;
    public final MutableLiveData<CourseNav> navLiveData = new MutableLiveData<>();

    public MutableLiveData<CourseNav> getNavLiveData() {
        return navLiveData;
    }

    public GoodsSetViewModel(String prefix, long lectureSetId) {
        this.prefix = prefix;
        this.lectureSetId = lectureSetId;
    }

    @NonNull
    @Override
    public Integer getInitKey() {
        return 0;
    }

    @NonNull
    @Override
    public Integer getNextKey(@NonNull Integer curPageIndex, @Nullable List<Goods> recentLoadData) {
        // The key is an item offset, not a page number: from 0 with 20 items loaded, the next key
        // is 20. A null page leaves the key unchanged.
        return curPageIndex + (recentLoadData == null ? 0 : recentLoadData.size());
    }

    @Override
    public void loadData(@NonNull LoadType from, @NonNull Integer pageIndex, int pageCount, @NonNull Callback<Goods> callback) {
        // The banner request runs only for INIT and independently of the contents request, so a
        // banner failure does not affect the list. Its failures are left to the base observer.
        if (from == LoadType.INIT) {
            Pair<Integer, Integer> pageNumCountPair = GoodsUtils.getNavParams();
            //请求横幅
            LectureApi.getInstance().getLectureSetBrief(prefix, lectureSetId,
                    pageNumCountPair.first, pageNumCountPair.second)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<CourseNav.Banner>() {
                        @Override
                        public void onFailed(int code, Throwable error) {
                            super.onFailed(code, error);
                        }

                        @Override
                        public void onSuccess(@NonNull CourseNav.Banner l) {
                            if (l != null) {
                                CourseNav courseNav = new CourseNav();
                                // Wraps the single banner in a list so the fragment can treat it
                                // like any nav with banners.
                                courseNav.setBanners(Collections.singletonList(l));
                                navLiveData.postValue(courseNav);
                            }

                        }
                    });
        }
        LectureApi.getInstance().getLectureSetContents(prefix, lectureSetId,
                pageIndex, pageCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<List<Goods>>>() {
                    @Override
                    public void onFailed(int code, Throwable error) {
                        super.onFailed(code, error);
                        callback.onError(error);
                    }

                    @Override
                    public void onSuccess(@NonNull BaseRsp<List<Goods>> rsp) {
                        // The total is stored before the data goes to the paging callback, so
                        // hasNextPage sees the new value.
                        totalCount = rsp.getTotal();
                        callback.onLoaded(rsp.getData());
                    }
                });
    }

    @Override
    public boolean hasNextPage(@Nullable List<Goods> lastData, @Nullable List<Goods> totalData, int pageSize) {
        // An empty last page ends paging even if the total says more remain. A null last page
        // falls through to the count check.
        if (lastData != null && lastData.isEmpty()) {
            return false;
        }
        int loadedCount = CollectionUtils.isEmpty(totalData) ? 0 : totalData.size();
        // For example, 40 loaded of a total of 45 gives true, and 45 of 45 gives false.
        return loadedCount < totalCount;
    }
}
