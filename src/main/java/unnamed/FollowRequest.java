package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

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
        MutableLiveData<LikeManager.Result> result = getFollowResult(false);
        Api api = Api.get();
        Observable<BaseRsp<Boolean>> request = following ? api.unfollow(sourceId) : api.follow(sourceId);
        request.subscribe(new BaseRspObserver<Boolean>() {
            @Override
            public void onResult(@NonNull Boolean data) {
                result.postValue(new LikeManager.Result(1, null));
            }

            @Override
            public void onFailed(int code, Throwable e) {
                result.postValue(new LikeManager.Result(2, e != null ? e.getMessage() : null));
            }
        });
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
