/*
 * Loads the lottery award list page by page for a PagedLoader, using an item offset as the page
 * key starting at 0. The first page zips two requests: one for the user's own result, which is
 * also posted to resultLiveData for the dialog, and one for the first award rows. Later pages
 * fetch award rows only. getNextKey advances the offset without counting the result item that was
 * added to the first page.
 */
package com.vallenix.android.module.video.play.common.lottery.result;

import androidx.annotation.NonNull;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.module.video.play.common.lottery.LotteryRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.EpisodeApi;
import androidx.lifecycle.MutableLiveData;
import unnamed.PageCallback;
import unnamed.PagedLoader;
import io.reactivex.Observable;

public class LotteryResultViewModel extends PagedLoader<BaseData, Integer> {

    public final long episodeId;
    public final int bizType;
    public final long bizId;
    public final long lotteryId;
    /**
     * The dialog observes this to learn the user's result, and a value is posted only when the
     * first page's result request returns data.
     */
    public final MutableLiveData<LotteryRsp> resultLiveData = new MutableLiveData<>();

    public LotteryResultViewModel(long episodeId, long bizId, int bizType, long lotteryId) {
        this.episodeId = episodeId;
        this.lotteryId = lotteryId;
        this.bizType = bizType;
        this.bizId = bizId;
    }

    public MutableLiveData<LotteryRsp> getResultLiveData() {
        return resultLiveData;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public void loadData(Integer key, int rows, final PageCallback<BaseData> callback) {
        Observable<List<BaseData>> observable;
        if (key == 0) {
            // The first page also carries the user's own lottery result ahead of the award list
            observable = Observable.zip(
                    EpisodeApi.getInstance().getFirstPage(
                            episodeId,
                            bizId,
                            bizType,
                            lotteryId
                    ),
                    EpisodeApi.getInstance().getPage(episodeId,
                            lotteryId,
                            bizId,
                            bizType,
                            key, rows),
                    (listBaseRsp, listBaseRsp2) -> {
                        // If both responses carry null data, the page is an empty list. If only
                        // the result is missing, the page holds just award rows.
                        List<BaseData> list = new ArrayList<>();
                        if (listBaseRsp.getData() != null) {
                            // postValue can be called from any thread, so the zip combiner does
                            // not need to run on the main thread.
                            resultLiveData.postValue(listBaseRsp.getData());
                            list.add(listBaseRsp.getData());
                        }
                        if (listBaseRsp2.getData() != null) {
                            list.addAll(listBaseRsp2.getData());
                        }
                        return list;
                    });
        } else {
            observable = EpisodeApi.getInstance().getPage(episodeId,
                    lotteryId,
                    bizId,
                    bizType,
                    key, rows).map(listBaseRsp -> new ArrayList<>(listBaseRsp.getData()));
        }
        // Both paths end in the same observer. A failure runs the base handling first and then
        // reports the error to the paging callback.
        observable.subscribe(new BaseApiObserver<List<BaseData>>() {
            @Override
            public void onSuccess(@NonNull List<BaseData> data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFailed(int code, Throwable e) {
                super.onFailed(code, e);
                callback.onFailure(e);
            }
        });
    }

    @Override
    public Integer getNextKey(Integer key, List<BaseData> data) {
        // The offset grows by the number of award rows received. For example, key 20 with 15 items
        // gives 35. Null data keeps the key unchanged.
        if (data == null) {
            return key;
        }
        // On the first page a leading result item is not counted. For example, key 0 with a result
        // plus 20 award rows gives size 21 minus 1, so the next key is 20.
        int extra = (key == 0 && !data.isEmpty() && data.get(0) instanceof LotteryRsp) ? 1 : 0;
        return key + data.size() - extra;
    }
}
