package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Likes a moment item or takes the like back, and posts the outcome: status 1 when the server took
 * it, status 2 with the server's message when it did not.
 */
public class LikeManager {
    public MutableLiveData<Result> likeResult;

    /** The live result; renew starts a fresh one, so that an earlier outcome is not delivered again. */
    public MutableLiveData<Result> getLikeResult(boolean renew) {
        if (renew || likeResult == null) {
            likeResult = new MutableLiveData<>();
        }
        return likeResult;
    }

    /** liked is the state before the tap: a liked item is unliked, any other is liked. */
    public void like(boolean liked, long id, int type, long reqId, String pageId) {
        MutableLiveData<Result> result = getLikeResult(false);
        Api api = Api.get();
        send(liked ? api.cancelLike(id, type, reqId, pageId) : api.like(id, type, reqId, pageId), result);
    }

    /** Sends the request and posts its outcome to result. */
    public static void send(Observable<BaseRsp<Boolean>> request, MutableLiveData<Result> result) {
        request.subscribe(new BaseRspObserver<Boolean>() {
            @Override
            public void onResult(@NonNull Boolean data) {
                result.postValue(new Result(1, null));
            }

            @Override
            public void onFailed(int code, Throwable e) {
                result.postValue(new Result(2, e != null ? e.getMessage() : null));
            }
        });
    }

    /** The outcome of one like or follow request. */
    public static class Result {
        public final int status;
        public final String message;

        public Result(int status, String message) {
            this.status = status;
            this.message = message;
        }

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface Api {
        static Api get() {
            return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/moment/", Api.class);
        }

        @POST("like/{id}")
        Observable<BaseRsp<Boolean>> like(@Path("id") long id, @Query("type") int type,
                @Query("reqId") long reqId, @Query("pageId") String pageId);

        @POST("like/{id}/cancel")
        Observable<BaseRsp<Boolean>> cancelLike(@Path("id") long id, @Query("type") int type,
                @Query("reqId") long reqId, @Query("pageId") String pageId);
    }
}
