/*
 * Offset-based paging source for the visible lectures of one course set. Keys start at 0, and each
 * next key advances by the number of items just loaded. loadData fetches a page through
 * requestPage on the io scheduler and reports success or error to the paging callback on the main
 * thread.
 */
package com.vallenix.android.ke.my.home;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.LectureApi;
import unnamed.PagingDataSource;

public class MyLectureHomeVM extends PagingDataSource<Lecture, Integer> {

    /**
     * Final and fixed at construction; each course tab builds its own instance.
     */
    public final String courseSetPrefix;

    public MyLectureHomeVM(String courseSetPrefix) {
        this.courseSetPrefix = courseSetPrefix;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    // The next key is the offset after the items loaded so far
    @Override
    public Integer getNextKey(Integer key, @Nullable List<Lecture> items) {
        // For example, key 0 with 20 items gives 20; a null list keeps the key, and so does an
        // empty list, since 0 + 0 = 0.
        return items != null ? key + items.size() : key;
    }

    @Override
    public void loadData(@NonNull LoadType type, Integer position, int pageSize, @NonNull PagingDataSource.LoadCallback<Lecture> callback) {
        // The load type is not used; only the offset and page size shape the request.
        requestPage(position, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<Lecture>>() {
                    @Override
                    public void onFailed(int errorCode, Throwable error) {
                        super.onFailed(errorCode, error);
                        // The error is passed to the paging callback after the superclass
                        // handling.
                        callback.onError(error);
                    }

                    @Override
                    public void onSuccess(@NonNull List<Lecture> data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /** The page of lectures from start, len long: the course set's visible lectures. */
    protected Observable<BaseRsp<List<Lecture>>> requestPage(int start, int len) {
        return LectureApi.getInstance().getVisibleLectures(courseSetPrefix, start, len);
    }
}
