/*
 * Pages through the collect list by offset. loadData fetches a page, keeps its posts and articles,
 * and records how many raw entries the server returned for that offset. getNextKey then moves the
 * offset by that raw count rather than by the kept count, so dropped entries are not fetched
 * again. The first page (offset 0) posts true to refreshFinished on success and false on failure;
 * when it is empty, it also asks for suggested users, who reach defaultFollowLiveData.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Loads the user's collected posts and articles page by page, keyed by offset. When the first page
 * is empty it loads the users suggested to follow instead; every first page tells refreshFinished.
 */
public class CollectViewModel extends PagedLoader<BaseData, Long> {
    public final MutableLiveData<DefaultFollow> defaultFollowLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshFinished = new MutableLiveData<>();
    /**
     * Maps an offset to the raw entry count of the page fetched there; entries are removed when
     * read, so only pages whose next key has not been taken stay in the map.
     */
    private final Map<Long, Integer> fetchedCounts = new ConcurrentHashMap<>();

    public MutableLiveData<DefaultFollow> getDefaultFollowLiveData() {
        return defaultFollowLiveData;
    }

    @Override
    public Long getInitialKey() {
        return 0L;
    }

    @Override
    public Long getNextKey(Long key, List<BaseData> loaded) {
        Integer fetched = fetchedCounts.remove(key);
        // Example: offset 0 returns 20 entries, 2 of a kind not shown, so 18 items show and the
        // next offset is 20. With no recorded count, the number of items shown is used.
        return key + (fetched != null ? fetched : loaded.size());
    }

    @Override
    public void loadData(Long key, int pageSize, PageCallback<BaseData> callback) {
        Api.get().listCollects(key, pageSize).subscribe(new BaseRspObserver<List<CollectItem>>() {
            @Override
            public void onResult(@NonNull List<CollectItem> data) {
                List<BaseData> items = new ArrayList<>();
                for (CollectItem item : data) {
                    // An entry of a kind this list does not show is dropped.
                    if (item.post != null) {
                        items.add(item.post);
                    } else if (item.article != null) {
                        items.add(item.article);
                    }
                }
                fetchedCounts.put(key, data.size());
                callback.onSuccess(items);
                // key is a boxed Long, and comparing it with 0 unboxes it, so this tests the value
                // rather than the object.
                if (key == 0) {
                    // The check uses the kept items, so a first page holding only entries of
                    // unknown kinds also loads suggestions.
                    if (items.isEmpty()) {
                        loadDefaultFollow();
                    }
                    refreshFinished.postValue(true);
                }
            }

            @Override
            public void onFailed(int code, Throwable e) {
                callback.onFailure(e);
                if (key == 0) {
                    refreshFinished.postValue(false);
                }
            }
        });
    }

    public void loadDefaultFollow() {
        Api.get().listDefaultFollow().subscribe(new BaseRspObserver<DefaultFollow>() {
            @Override
            public void onResult(@NonNull DefaultFollow data) {
                defaultFollowLiveData.postValue(data);
            }

            @Override
            public void onFailed(int code, Throwable e) {
                // On failure an empty DefaultFollow is posted, so observers still get a value,
                // with null data and hide false.
                defaultFollowLiveData.postValue(new DefaultFollow());
            }
        });
    }

    /** One collected entry: a post or an article. */
    public static class CollectItem extends BaseData {
        public Post post;
        public Article article;
    }

    /** The users suggested to follow; hide marks a list that is shown without an empty state. */
    public static class DefaultFollow extends BaseData {
        public List<UserInfo> data;
        public boolean hide;

        public List<UserInfo> getData() {
            return data;
        }

        public boolean isHide() {
            return hide;
        }
    }

    public interface Api {
        static Api get() {
            return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/moment/", Api.class);
        }

        @GET("favorite/list")
        Observable<BaseRsp<List<CollectItem>>> listCollects(@Query("offset") long offset, @Query("limit") int limit);

        @GET("user/follow/default")
        Observable<BaseRsp<DefaultFollow>> listDefaultFollow();
    }
}
