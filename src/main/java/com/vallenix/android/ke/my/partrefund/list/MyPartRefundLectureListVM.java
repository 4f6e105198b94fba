/*
 * An offset-based paging data source for the part-refund lectures of one course prefix. Offsets
 * start at 0 and advance by the number of items each page returns. loadPage queries the API on the
 * io scheduler and reports to the paging callback on the main thread.
 */
package com.vallenix.android.ke.my.partrefund.list;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.LectureApi;
import unnamed.PagingDataSource;

public class MyPartRefundLectureListVM extends PagingDataSource<Lecture, Integer> {

    public final String coursePrefix;

    public MyPartRefundLectureListVM(String coursePrefix) {
        this.coursePrefix = coursePrefix;
    }

    @Override
    public Integer getInitialOffset() {
        return 0;
    }

    @Override
    public Integer getNextOffset(Integer prevOffset, @Nullable List<Lecture> items) {
        // For example, a previous offset of 20 and 10 returned items give 30; a null list leaves
        // the offset at 20.
        int nextOffset = prevOffset;
        if (items != null) {
            nextOffset += items.size();
        }
        return nextOffset;
    }

    @Override
    public void loadPage(
            @NonNull LoadType type,
            Integer offset,
            int limit,
            @NonNull final Callback<Lecture> callback) {
        // The offset and limit are passed straight to the API call, together with this source's
        // course prefix.
        LectureApi.getInstance().getPartRefundLectures(coursePrefix, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<Lecture>>() {
                    @Override
                    public void onFailed(int errType, Throwable throwable) {
                        super.onFailed(errType, throwable);
                        // The base observer handles the failure first, and then the error is
                        // passed on so the paging layer can show it.
                        callback.onError(throwable);
                    }

                    @Override
                    public void onSuccess(@NonNull List<Lecture> lectures) {
                        callback.onSuccess(lectures);
                    }
                });
    }
}
