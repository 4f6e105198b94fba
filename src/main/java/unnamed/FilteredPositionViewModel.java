/*
 * Pages the positions of one notice through PositionApi, sending the current filters with each
 * page request. setFilters stores new values and calls the base class's refresh.
 */
package unnamed;

import com.vallenix.android.moment.home.zhaokao.data.Position;
import com.vallenix.android.moment.home.zhaokao.data.PositionRequest;
import com.vallenix.android.moment.home.zhaokao.position.BasePositionViewModel;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;

/** The positions of one notice, filtered by the values the user chose; new filters reload the list. */
public class FilteredPositionViewModel extends BasePositionViewModel {
    public List<String> filters;

    public FilteredPositionViewModel(long paperId) {
        super(paperId);
    }

    public void setFilters(List<String> filters) {
        this.filters = filters;
        refresh();
    }

    @Override
    public Observable<BaseRsp<Position>> requestPositions(long paperId, int key, int loadSize) {
        PositionRequest request = new PositionRequest();
        request.articleId = paperId;
        request.filters = filters;
        // The paging key is used as the offset and loadSize as the count: key 20 with size 10 asks
        // for offset 20, num 10. filters is null until setFilters is called.
        request.offset = key;
        request.num = loadSize;
        return PositionApi.get().getPositions(request);
    }
}
