package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Follows an article source or stops following it, and posts the outcome: status 1 when the
 * server took it, status 2 when it did not.
 */
public class FollowRequest {
    public MutableLiveData<LikeManager.Result> followResult;

    /** The live result; renew starts a fresh one, so that an earlier outcome is not delivered again. */
    public MutableLiveData<LikeManager.Result> getFollowResult(boolean renew) {
        if (renew || followResult == null) {
            followResult = new MutableLiveData<>();
        }
        return followResult;
    }

    /** following is the state before the tap: a followed source is unfollowed, any other followed. */
    public void follow(long sourceId, boolean following) {
        Api api = Api.get();
        LikeManager.send(following ? api.unfollow(sourceId) : api.follow(sourceId), getFollowResult(false));
    }

    public interface Api {
        static Api get() {
            return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/moment/", Api.class);
        }

        @POST("source/follow")
        Observable<BaseRsp<Boolean>> follow(@Query("sourceId") long sourceId);

        @POST("source/unfollow")
        Observable<BaseRsp<Boolean>> unfollow(@Query("sourceId") long sourceId);
    }
}
