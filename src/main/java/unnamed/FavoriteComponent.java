/*
 * Keeps a favorite toggle button in step with the server for one episode. The constructor
 * immediately asks for the favorite status and, on the main thread, sets both the flag and the
 * icon through setFavorite. toggleFavorite sends an add or a delete for the opposite state and
 * blocks further clicks until the reply. It changes the flag and icon only once the server
 * answers. Api holds the three Retrofit endpoints, all under the same kePrefix path segment.
 */
package unnamed;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The favorite button of a play page: it asks whether the episode is a favorite, and a click adds
 * it to or takes it from the user's favorite episodes.
 */
public class FavoriteComponent {
    public final FbActivity activity;
    public final ImageView button;
    public final String kePrefix;
    public final long episodeId;
    public final long bizId;
    public final int bizType;
    /**
     * Mirrors what the button icon shows. setFavorite is the only writer, so the flag and the icon
     * change together.
     */
    public boolean favorite;
    /**
     * True while an add or delete is in flight. toggleFavorite ignores clicks until onResult or
     * onFailed clears it.
     */
    public boolean requesting;

    public FavoriteComponent(@NonNull FbActivity activity, @NonNull ImageView button, String kePrefix,
                             long episodeId, long bizId, int bizType) {
        this.activity = activity;
        this.button = button;
        this.kePrefix = kePrefix;
        this.episodeId = episodeId;
        this.bizId = bizId;
        this.bizType = bizType;
        Api.getInstance().isFavorite(kePrefix, episodeId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Boolean>(activity) {
                    @Override
                    public void onResult(@NonNull Boolean data) {
                        setFavorite(data);
                    }
                });
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        button.setImageResource(favorite ? R.drawable.title_bar_favorited : R.drawable.top_bar_favorite_normal_ic);
    }

    public void toggleFavorite() {
        if (requesting) {
            return;
        }
        requesting = true;
        // The wanted state is fixed before the request, so the reply applies it even if favorite
        // changes in between. For example, favorite false gives target true and an addFavorite
        // call.
        boolean target = !favorite;
        Observable<BaseRsp<Boolean>> call = target
                ? Api.getInstance().addFavorite(kePrefix, episodeId, bizId, bizType)
                : Api.getInstance().deleteFavorites(kePrefix, String.valueOf(episodeId));
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Boolean>(activity) {
                    @Override
                    public void onResult(@NonNull Boolean data) {
                        requesting = false;
                        setFavorite(target);
                        ToastHelper.show(target ? "收藏成功" : "已取消收藏");
                    }

                    @Override
                    public void onFailed(int code, Throwable e) {
                        // The base observer's failure handling runs first. favorite and the icon
                        // stay as they were, so the user can tap again.
                        super.onFailed(code, e);
                        requesting = false;
                        ToastHelper.show(target ? "收藏失败" : "取消收藏失败");
                    }
                });
    }

    public interface Api {
        static Api getInstance() {
            // Each call builds the service from the log host plus /android/. The endpoint paths
            // below are relative to it.
            return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/android/", Api.class);
        }

        @GET("{kePrefix}/v3/favorites/episodes/{episodeId}/status")
        Observable<BaseRsp<Boolean>> isFavorite(@Path("kePrefix") String kePrefix, @Path("episodeId") long episodeId);

        @POST("{kePrefix}/v3/favorites/episodes")
        Observable<BaseRsp<Boolean>> addFavorite(@Path("kePrefix") String kePrefix, @Query("episode_id") long episodeId,
                                                 @Query("biz_id") long bizId, @Query("biz_type") int bizType);

        /**
         * Takes a batch of ids as one string. A single episode is sent as its id alone, e.g. "42".
         */
        @POST("{kePrefix}/v3/favorites/episodes/batch_delete")
        Observable<BaseRsp<Boolean>> deleteFavorites(@Path("kePrefix") String kePrefix, @Query("episode_ids") String episodeIds);
    }
}
