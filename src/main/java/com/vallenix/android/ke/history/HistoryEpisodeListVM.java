/*
 * Loads watch history pages from the episode API and lets the activity patch watch state into
 * items already loaded. Keys are item offsets: paging starts at 0, and each page moves the offset
 * by the number of items it returned. Each request runs on the io scheduler, and its result or
 * error reaches the paging callback on the main thread.
 */
package com.vallenix.android.ke.history;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.BaseEpisode;
import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.paging2.LoadType;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.EpisodeApi;
import unnamed.PagingDataSource;

/**
 * 获取观看历史列表.
 */

public class HistoryEpisodeListVM extends PagingDataSource<ContentEpisode, Integer> {
    @Override
    public Integer getInitKey() {
        return 0;
    }

    /**
     * For example, start 20 with a page of 10 items gives 30, while a null or empty page keeps the
     * offset at 20.
     */
    @Override
    public Integer getNextKey(Integer start, @Nullable List<ContentEpisode> data) {
        if (data != null) {
            start += data.size();
        }
        return start;
    }

    @Override
    public void loadData(@NonNull LoadType loadType, Integer start, int pageSize, @NonNull final PagingDataSource.Callback<ContentEpisode> callback) {
        EpisodeApi.getInstance().getWatchHistory(start, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<ContentEpisode>>() {
                    @Override
                    public void onFailed(int code, Throwable e) {
                        super.onFailed(code, e);
                        callback.onFail(e);
                    }

                    @Override
                    public void onSuccess(@NonNull List<ContentEpisode> data) {
                        callback.onSuccess(data);
                    }
                });
    }

    /**
     * Scans the loaded items in order and updates only the first one whose episode id matches,
     * then notifies through updateItem at that index. An unmatched id or an empty list changes
     * nothing.
     */
    public void updateEpisodeWatch(long episodeId, BaseEpisode.EpisodeWatch watch) {
        if (CollectionUtils.isEmpty(getItems())) {
            return;
        }
        for (int i = 0; i < getItems().size(); i++) {
            ContentEpisode content = getItems().get(i);
            if (content != null && content.getEpisode() != null) {
                BaseEpisode episode = content.getEpisode();
                long id = episode.getId();
                if (id == episodeId) {
                    episode.setEpisodeWatch(watch);
                    updateItem(i, content);
                    return;
                }
            }
        }
    }
}
