/*
 * Runs two calls on the recommendation config endpoint through Retrofit, on the io scheduler, with
 * results delivered on the main thread. The single shared instance's config field is the cache
 * that both calls update, and it is written only from those main-thread callbacks.
 */
package com.vallenix.android.setting.base.recommend;

import androidx.core.util.Consumer;

import com.vallenix.android.retrofit.data.BaseRsp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import unnamed.RetrofitManager;
import unnamed.UrlConfig;

/**
 * The user's recommendation config, read from the server; the last one read is kept, and a
 * failed read hands on the kept one (null before any read).
 */
public class RecommendManager {

    public interface Api {
        @GET("android/recommend/config")
        Observable<BaseRsp<RecommendConfig>> getConfig();

        @FormUrlEncoded
        @POST("android/recommend/config")
        Observable<BaseRsp<Boolean>> setCommunity(@Field("community") boolean community);
    }

    private static final RecommendManager instance = new RecommendManager();

    public RecommendConfig config;

    public static RecommendManager getInstance() {
        return instance;
    }

    public Api api() {
        // A new Api is built on each call. Its relative paths resolve under base + "/config/", so
        // getConfig requests base + "/config/android/recommend/config".
        return RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/config/", Api.class);
    }

    public RecommendConfig getConfig() {
        return config;
    }

    public void loadConfig(Consumer<RecommendConfig> callback) {
        // The error handler also passes the kept config, so the callback runs once per load
        // whether the call succeeds, fails, or the reply is a failure.
        api().getConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failure reply or null data leaves the earlier config in place, which may
                    // still be null.
                    if (rsp.isSuccess() && rsp.getData() != null) {
                        config = rsp.getData();
                    }
                    callback.accept(config);
                }, e -> callback.accept(config));
    }

    /** Turns community recommendation on or off; the kept config follows once the server agrees. */
    public void setCommunity(boolean community, Consumer<Boolean> callback) {
        api().setCommunity(community)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    // A failure reply gives false here, and a network error gives false through
                    // the error handler.
                    boolean ok = rsp.isSuccess();
                    if (ok) {
                        // A config is created if none was loaded yet, so a confirmed change is
                        // kept even before any successful loadConfig.
                        if (config == null) {
                            config = new RecommendConfig();
                        }
                        config.community = community;
                    }
                    callback.accept(ok);
                }, e -> callback.accept(false));
    }
}
