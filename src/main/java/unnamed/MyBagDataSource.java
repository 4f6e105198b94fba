package unnamed;

import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;

/** Where a tab of the user's bag reads its items, page by page, and whether there are more pages. */
public interface MyBagDataSource<T> extends Validatable {
    Observable<BaseRsp<List<T>>> fetchPage(int pageIndex, int pageSize);

    boolean canLoadMore();
}
