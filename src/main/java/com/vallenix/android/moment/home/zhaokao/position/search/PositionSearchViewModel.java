package com.vallenix.android.moment.home.zhaokao.position.search;

import com.vallenix.android.moment.home.zhaokao.data.Position;
import com.vallenix.android.moment.home.zhaokao.position.BasePositionViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import unnamed.PositionApi;

/** Searches the positions of one notice (paperId) for the query, a page at a time. */
public class PositionSearchViewModel extends BasePositionViewModel {
    public String query;

    public PositionSearchViewModel(long paperId) {
        super(paperId);
    }

    @Override
    public Observable<BaseRsp<Position>> requestPositions(long paperId, int key, int loadSize) {
        return PositionApi.get().searchPositions(query, paperId, key, loadSize);
    }
}
