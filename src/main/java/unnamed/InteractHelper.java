package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Likes and collects a moment item (type 1 an article, 3 a post), or takes either back, and posts
 * each outcome the way LikeManager does: status 1 when the server took it, status 2 with the
 * server's message when it did not.
 */
public class InteractHelper extends LikeManager {
    public MutableLiveData<Result> favorResult;

    /** The live result of collecting; renew starts a fresh one. */
    public MutableLiveData<Result> getFavorResult(boolean renew) {
        if (renew || favorResult == null) {
            favorResult = new MutableLiveData<>();
        }
        return favorResult;
    }

    /** liked is the state before the tap. */
    public void toggleLike(boolean liked, long id, int type, long reqId, String pageId) {
        like(liked, id, type, reqId, pageId);
    }

    /** favored is the state before the tap: a collected item is dropped, any other collected. */
    public void toggleFavor(boolean favored, long id, int type, long reqId, String pageId) {
        FavorApi api = FavorApi.get();
        send(favored ? api.cancelFavor(id, type, reqId, pageId) : api.favor(id, type, reqId, pageId),
                getFavorResult(false));
    }

    public interface FavorApi {
        static FavorApi get() {
            return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/moment/", FavorApi.class);
        }

        @POST("favorite/{id}")
        Observable<BaseRsp<Boolean>> favor(@Path("id") long id, @Query("type") int type,
                @Query("reqId") long reqId, @Query("pageId") String pageId);

        @POST("favorite/{id}/cancel")
        Observable<BaseRsp<Boolean>> cancelFavor(@Path("id") long id, @Query("type") int type,
                @Query("reqId") long reqId, @Query("pageId") String pageId);
    }
}
