/*
 * Supplies tasks for one lecture and status filter to the paging library, page by page by item
 * offset, and publishes the server's total count. setLectureIdAndStatus must be called before the
 * first load, because loadData reads lectureId and status on every request. Keys start at 0, and
 * only the initial load updates totalCount.
 */
package com.vallenix.android.snquestion.home;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.List;

import unnamed.PagingDataSource;
import unnamed.TaskApi;
import androidx.lifecycle.MutableLiveData;

public class QuestionFragmentViewModel extends PagingDataSource<Task, Integer> {
    /**
     * Observed by the fragment, which forwards each new value to the activity header.
     */
    public MutableLiveData<Integer> totalCount = new MutableLiveData<>();
    public long lectureId;
    public int status;

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    @Nullable
    public Integer getNextKey(@NonNull Integer offset, @Nullable List<Task> data) {
        // The next offset is the current one plus the items just received, e.g. offset 20 with 10
        // items gives 30; a null page leaves the offset unchanged.
        return offset + (data == null ? 0 : data.size());
    }

    public MutableLiveData<Integer> getTotalCount() {
        return totalCount;
    }

    @Override
    public void loadData(@NonNull LoadType loadType, @NonNull Integer offset, int size, @NonNull Callback<Task> callback) {
        TaskApi.getInstance()
                .getTasks(lectureId, offset, size, status)
                .subscribe(new BaseApiObserver<BaseRsp<List<Task>>>() {
                    @Override
                    public void onSuccess(@NonNull BaseRsp<List<Task>> rsp) {
                        if (loadType == LoadType.INIT) {
                            // Only the initial load sets the total, so appended pages never
                            // overwrite it.
                            totalCount.setValue(rsp.getTotal());
                        }
                        callback.onData(rsp.getData());
                    }

                    @Override
                    public void onFailed(int code, @Nullable Throwable error) {
                        callback.onError(error);
                    }
                });
    }

    public void setLectureIdAndStatus(long lectureId, int status) {
        this.lectureId = lectureId;
        this.status = status;
    }
}
