/*
 * Loads purchased lectures from SnKeApi page by page, using item offsets as paging keys.
 */
package com.vallenix.android.snke.my.lecture;

import androidx.annotation.NonNull;

import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.PagingDataSource;
import unnamed.SnKeApi;

public class HomeLectureViewModel extends PagingDataSource<PurchasedLecture, Integer> {

    @Override
    public Integer getInitKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer integer, List<PurchasedLecture> list) {
        // The next key is the offset just past this page: starting from 0, a page of 20 items
        // gives 20, and another gives 40.
        return integer + list.size();
    }

    @Override
    public void loadData(LoadType loadType, Integer integer, int i, PagingDataSource.LoadCallback<PurchasedLecture> callback) {

        // integer is the offset and i is the requested page size. Only a successful response
        // reaches the callback; failures go to BaseRspObserver's default handling.
        SnKeApi.getInstance().listPurchasedLectures("shjn", integer, i).subscribe(new BaseRspObserver<List<PurchasedLecture>>() {
            @Override
            public void onSuccess(@NonNull List<PurchasedLecture> list) {
                callback.onDataLoaded(list);
            }

            @Override
            public void onFailed(int statusCode, Throwable t) {
                super.onFailed(statusCode, t);
            }
        });
    }

}
