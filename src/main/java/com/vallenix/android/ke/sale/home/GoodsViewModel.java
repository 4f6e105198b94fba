/*
 * Paging data source for a goods list under a prefix that can be filtered and narrowed by
 * location, together with its nav data. The initial load fetches the nav first, posts it to
 * navLiveData, then chains into the first goods page. Later loads fetch goods only, using
 * selectedFilter and location as they stand at call time. Keys are item offsets that grow by each
 * page's size. A nested factory builds instances with a prefix for ViewModelProvider.
 */
package com.vallenix.android.ke.sale.home;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.CourseNav;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.ke.data.IdName;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.GoodsUtils;
import unnamed.PagingDataSource;
import unnamed.SaleApis;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;
import androidx.lifecycle.ViewModel;

public class GoodsViewModel extends PagingDataSource<Goods, Integer> {

    public final String prefix;
    public MutableLiveData<CourseNav> navLiveData = new MutableLiveData<>();
    /**
     * Defaults to ALL_ITEM, whose id 0 is sent as the filter. The static constant is set up before
     * any instance exists, so this field is never null at construction.
     */
    public IdName selectedFilter = ALL_ITEM;
    public static final IdName ALL_ITEM = new IdName(0, "全部");
    public Location location;

    public MutableLiveData<CourseNav> getNavLiveData() {
        return navLiveData;
    }

    public GoodsViewModel(String prefix) {
        this.prefix = prefix;
    }

    public Observable<BaseRsp<CourseNav>> fetchNav(String prefix) {
        Pair<Integer, Integer> pageNumCountPair = GoodsUtils.getNavParams();
        // onErrorReturn turns a nav failure into a response with code 1 and an empty CourseNav, so
        // the INIT chain still goes on to load goods.
        return SaleApis.get(prefix).getCourseNav(prefix, pageNumCountPair.first, pageNumCountPair.second).onErrorReturn(throwable -> {
            BaseRsp<CourseNav> rsponse = new BaseRsp<>();
            rsponse.setCode(1);
            rsponse.setData(new CourseNav());
            return rsponse;
        });
    }

    public Observable<BaseRsp<List<Goods>>> fetchGoods(String prefix, int filterId, Location location, int pageNo, int pageSize) {
        // A null location is sent as id 0.
        return SaleApis.get(prefix).listGoods(prefix, filterId, location != null ? location.getId() : 0, pageNo, pageSize);
    }

    @NonNull
    @Override
    public Integer getInitKey() {
        return 0;
    }

    @NonNull
    @Override
    public Integer getNextKey(@NonNull Integer currentPageIndex, @Nullable List<Goods> recentLoadData) {
        // From offset 0 with a 20-item page, the next key is 20. A null page leaves the key
        // unchanged.
        return currentPageIndex + (recentLoadData == null ? 0 : recentLoadData.size());
    }

    @Override
    public void loadData(@NonNull LoadType from, @NonNull Integer pageIndex, int pageCount, @NonNull Callback<Goods> callback) {
        // One observer serves both branches: it passes the goods list to the paging callback or
        // reports the error to it.
        BaseRspObserver<List<Goods>> rspObserver = new BaseRspObserver<List<Goods>>() {
            @Override
            public void onFailed(int code, Throwable error) {
                super.onFailed(code, error);
                callback.onError(error);
            }

            @Override
            public void onSuccess(@NonNull List<Goods> l) {
                callback.onLoaded(l);
            }
        };
        if (from == LoadType.INIT) {
            fetchNav(prefix)
                    .flatMap(rsp -> {
                        // postValue delivers the nav to the main thread even though this runs
                        // inside the IO chain. When fetchNav has swallowed an error, this posts an
                        // empty CourseNav.
                        navLiveData.postValue(rsp.getData());
                        return fetchGoods(prefix, selectedFilter.getId(), location, pageIndex, pageCount);
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rspObserver);
        } else {
            fetchGoods(prefix, selectedFilter.getId(), location, pageIndex, pageCount)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rspObserver);
        }
    }

    public void loadNav() {
        // Unlike loadData, no subscribeOn or observeOn is applied here. postValue still hands the
        // result to the main thread.
        fetchNav(prefix)
                .subscribe(new BaseRspObserver<CourseNav>() {
                    @Override
                    public void onSuccess(@NonNull CourseNav l) {
                        navLiveData.postValue(l);
                    }
                });
    }

    /**
     * Takes effect on the next loadData call and does not trigger a reload by itself.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    public static class GoodsViewModelFactory implements ViewModelProvider.Factory {
        public final String prefix;

        public GoodsViewModelFactory(String prefix) {
            this.prefix = prefix;
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always returns a GoodsViewModel, so the factory must only be
            // asked for that class.
            return (T) new GoodsViewModel(prefix);
        }
    }
}
