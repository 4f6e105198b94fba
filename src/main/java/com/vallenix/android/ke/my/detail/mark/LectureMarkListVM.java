/*
 * Supplies pages of LectureMark entries for one lecture, using the item offset as the page key.
 * Pages start at 0, and each next key adds the size of the page just loaded. loadData requests the
 * page from LectureApi on an io thread and records the server's total. It reports the data or a
 * failure through the callback on the main thread.
 */
package com.vallenix.android.ke.my.detail.mark;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.List;

import unnamed.LectureApi;
import unnamed.PagingDataSource;

public class LectureMarkListVM extends PagingDataSource<LectureMark, Integer> {
    public final String kePrefix;
    public final long lectureId;
    public final boolean filter;
    /**
     * Total from the latest successful response, and 0 until one arrives.
     */
    public int total;

    public LectureMarkListVM(String kePrefix, long lectureId, boolean filter) {
        this.kePrefix = kePrefix;
        this.lectureId = lectureId;
        this.filter = filter;
    }

    @Override
    public Integer getNextKey(Integer key, @Nullable List<LectureMark> list) {
        // With key 20 and a page of 10 items, the next key is 30. A null list keeps the key at 20.
        return Integer.valueOf(list != null ? key.intValue() + list.size() : key.intValue());
    }

    public int getTotal() {
        return this.total;
    }

    @Override
    public Integer getInitKey() {
        return 0;
    }

    @Override
    public void loadData(@NonNull LoadType loadType, Integer key, int limit, @NonNull final PagingDataSource.Callback<LectureMark> callback) {
        LectureApi.getInstance().getLectureMarks(this.kePrefix, this.lectureId, key, limit, this.filter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<BaseRsp<List<LectureMark>>>() {
            @Override
            public void onFailed(int code, Throwable throwable) {
                super.onFailed(code, throwable);
                callback.onFailed(throwable);
            }

            @Override
            public void onSuccess(@NonNull BaseRsp<List<LectureMark>> baseRsp) {
                if (baseRsp.isSuccess()) {
                    // A response that is not a success is reported as a failure and leaves the
                    // previous total in place.
                    LectureMarkListVM.this.total = baseRsp.getTotal();
                    callback.onLoaded(baseRsp.getData());
                } else {
                    callback.onFailed(new Exception("Loading lecture marks failed"));
                }
            }
        });
    }
}
