/*
 * The paging base for position lists. Subclasses supply the request, and this class turns each
 * response into one page of list items. Keys are offsets into the server's position list. The
 * first page also posts the total count. Other positions are preceded by a single shared
 * placeholder item, inserted the first time any of them arrive.
 */
package com.vallenix.android.moment.home.zhaokao.position;

import androidx.annotation.NonNull;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.home.zhaokao.data.Position;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.PageCallback;
import unnamed.PageState;
import unnamed.PagedLoader;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.Observable;

public abstract class BasePositionViewModel extends PagedLoader<BaseData, Integer> {
    public long paperId;
    /**
     * One static instance shared by all view models. Lists and adapters detect it by comparison
     * with this object.
     */
    public static BaseData placeholderItem = new BaseData();
    public MutableLiveData<Integer> totalLiveData = new MutableLiveData<>();

    public BasePositionViewModel(long paperId) {
        this.paperId = paperId;
    }

    @Override
    public Integer getInitialKey() {
        return 0;
    }

    @Override
    public Integer getNextKey(Integer currentKey, List<BaseData> items) {
        // The placeholder is not a server item, so it is not counted. For example, key 0 and a
        // page of 21 items that includes it gives next key 20.
        return currentKey + items.size() - (items.contains(placeholderItem) ? 1 : 0);
    }

    public static boolean isPlaceholderShown(BasePositionViewModel model) {
        return model.checkPlaceholderShown();
    }

    /**
     * True only when the current page state's items already contain the placeholder, so it is
     * inserted once across pages.
     */
    public final boolean checkPlaceholderShown() {
        return (getStateLiveData() != null
                && getStateLiveData().getValue() != null
                && !CollectionUtils.isEmpty(((PageState) getStateLiveData().getValue()).items)
                && ((PageState) getStateLiveData().getValue()).items.contains(placeholderItem));
    }

    public abstract Observable<BaseRsp<Position>> requestPositions(long paperId, int key, int loadSize);

    @Override
    public void loadData(Integer key, int loadSize, PageCallback<BaseData> callback) {
        requestPositions(paperId, key, loadSize).subscribe(new BaseRspObserver<Position>() {

            @Override
            public void onFailed(int errorCode, Throwable throwable) {
                super.onFailed(errorCode, throwable);
                callback.onFailure(throwable);
            }

            @Override
            public void onResult(@NonNull Position position) {
                // Only the first request, at offset 0, reports the total, so the count listener
                // fires once per load.
                if (key == 0) {
                    totalLiveData.postValue(position.total);
                }
                List<BaseData> result = new ArrayList<>();
                if (!CollectionUtils.isEmpty(position.matchedPositions)) {
                    result.addAll(position.matchedPositions);
                }
                if (!CollectionUtils.isEmpty(position.otherPositions)) {
                    // For example, a first page with 3 matched and 2 other positions becomes
                    // matched, matched, matched, placeholder, other, other. Later pages just
                    // append other positions.
                    if (!isPlaceholderShown(BasePositionViewModel.this)) {
                        result.add(placeholderItem);
                    }
                    result.addAll(position.otherPositions);
                }
                callback.onSuccess(result);
            }
        });
    }
}
