package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.moment.bean.UserRelation;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.function.Function;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Follows the user of a relation or stops following, flips the relation when the server took it,
 * and tells the caller whether it did.
 */
public class UserRelationHelper {

    public void toggleFollow(LifecycleOwner owner, UserRelation relation, Function<Boolean, Boolean> onResult) {
        if (relation == null) {
            onResult.apply(false);
            return;
        }
        Api api = Api.get();
        Observable<BaseRsp<Boolean>> request = relation.isFollow()
                ? api.unfollow(relation.getUserId())
                : api.follow(relation.getUserId());
        request.subscribe(new BaseRspObserver<Boolean>(owner) {
            @Override
            public void onResult(@NonNull Boolean data) {
                relation.setFollow(!relation.isFollow());
                onResult.apply(true);
            }

            @Override
            public void onFailed(int code, Throwable e) {
                onResult.apply(false);
            }
        });
    }

    public interface Api {
        static Api get() {
            return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/moment/", Api.class);
        }

        @POST("user/follow")
        Observable<BaseRsp<Boolean>> follow(@Query("userId") long userId);

        @POST("user/unfollow")
        Observable<BaseRsp<Boolean>> unfollow(@Query("userId") long userId);
    }
}
