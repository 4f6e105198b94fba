/*
 * Pages through users ranked by a score type, using the score of the last user on one page as the
 * key for the next. loadData fetches on the IO scheduler and delivers on the main thread. It
 * reports each response through exactly one call, onSuccess with the data or onFailure, and a
 * request error also goes to onFailure.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

public class UserScoreRankLoader extends PagedLoader<UserInfo, Double> {

    public int scoreType;

    public UserScoreRankLoader(int scoreType) {
        this.scoreType = scoreType;
    }

    @Override
    public Double getInitialKey() {
        // -1.0 is the key for the first page and is passed to listUsers unchanged.
        return -1.0;
    }

    @Override
    public Double getNextKey(Double key, List<UserInfo> data) {
        // An empty page gives a null next key. For example, a page whose last user scored 87.5
        // makes 87.5 the next key.
        return CollectionUtils.isEmpty(data)
                ? null
                : Double.valueOf(data.get(data.size() - 1).getScore());
    }

    @Override
    public void loadData(Double key, int pageSize, final PageCallback<UserInfo> callback) {
        ScoreApi.getInstance().listUsers(scoreType, key, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseRsp<List<UserInfo>>>() {
                    @Override
                    public void onNext(BaseRsp<List<UserInfo>> listBaseRsp) {
                        super.onNext(listBaseRsp);
                        // A null or unsuccessful response is reported through onFailure.
                        if (listBaseRsp != null && listBaseRsp.isSuccess()) {
                            callback.onSuccess(listBaseRsp.getData());
                        } else {
                            callback.onFailure(new IllegalStateException("Unsuccessful response"));
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError runs first; then the same throwable is handed to the
                        // caller unchanged.
                        callback.onFailure(t);
                    }
                });
    }
}
