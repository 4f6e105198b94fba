/*
 * Sends a delete request for one post and reports its progress through a MutableLiveData of
 * Result. getDeleteState creates the state lazily, and delete reuses the current one, so an
 * observer should take the state before delete is called. Status 0 is set with setValue, so delete
 * must run on the main thread. The outcome arrives through postValue, which may be called from any
 * thread.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Deletes one of the user's posts and posts how it goes: status 0 while the request runs, 1 with
 * the deleted post when the server took it, 2 with the server's message when it did not.
 */
public class PostDeleteHelper {
    /**
     * Sent as the pageId query parameter with every delete request.
     */
    public final String pageId;
    public MutableLiveData<Result> deleteState;

    public PostDeleteHelper(String pageId) {
        this.pageId = pageId;
    }

    /** The live state; renew starts a fresh one. */
    public MutableLiveData<Result> getDeleteState(boolean renew) {
        if (renew || deleteState == null) {
            deleteState = new MutableLiveData<>();
        }
        return deleteState;
    }

    public void delete(Post post) {
        // Kept in a local so the outcome goes to the state that was current when delete was
        // called, even if a later renew replaces the field.
        MutableLiveData<Result> state = getDeleteState(false);
        state.setValue(new Result(0, null, post));
        Api.get().delete(post.getId(), pageId).subscribe(new BaseRspObserver<Boolean>() {
            @Override
            public void onResult(@NonNull Boolean data) {
                state.postValue(new Result(1, null, post));
            }

            @Override
            public void onFailed(int code, Throwable e) {
                // A failure that comes without a throwable gives a null message.
                state.postValue(new Result(2, e != null ? e.getMessage() : null, post));
            }
        });
    }

    public static class Result {
        public final int status;
        public final String message;
        public final Post data;

        public Result(int status, String message, Post data) {
            this.status = status;
            this.message = message;
            this.data = data;
        }

        public int getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public Post getData() {
            return data;
        }
    }

    public interface Api {
        static Api get() {
            // The relative path below resolves against this base, so deleting post 42 posts to the
            // host's /moment/post/42/delete.
            return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/moment/", Api.class);
        }

        @POST("post/{id}/delete")
        Observable<BaseRsp<Boolean>> delete(@Path("id") long postId, @Query("pageId") String pageId);
    }
}
