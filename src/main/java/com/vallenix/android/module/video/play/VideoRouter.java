/*
 * Handles the episode play route. It obtains an Episode, either passed as a request parameter or
 * fetched by kePrefix, episodeId, bizType and bizId. It then picks the real player route from the
 * episode's mediaType and playStatus and forwards the original extras, animations, flags and
 * request code. handle stores the context, callbacks, request and extras in fields because the
 * fetch, sign-in check and dialogs finish asynchronously and read them later. A running live
 * session, a missing sign-in and each unplayable status stop the flow early, and every failure
 * goes through showError.
 */
package com.vallenix.android.module.video.play;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.RouterException;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.vallenix.android.module.video.offlineclasssign.OfflineClassUserSignResource;

import unnamed.ConfirmDialog;
import unnamed.EpisodeApi;
import unnamed.EpisodeTypeChecker;
import unnamed.LiveEngineFactory;
import unnamed.Slf4jLog;
import unnamed.OfflineClassSignApi;
import unnamed.OfflineClassSignDialog;
import unnamed.RouterCallback;
import unnamed.RouteCallback;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.CharSequenceUtils;
import unnamed.ToastHelper;
import unnamed.UriHandler;
import unnamed.UriHandlerDefaults;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

/**
 * mediaType
 * 0：直播和回放都支持的媒体类型
 * 1：只支持回放的媒体类型
 * <p>
 * 播放状态
 * playStatus=0,未开始
 * playStatus=1,播放中
 * playStatus=2,准备中
 * playStatus=3,已结束
 * playStatus=4,已过期
 */

@Route("/{kePrefix}/episode/{episodeId}/play")
public class VideoRouter implements UriHandler {
    @PathVariable
    public String kePrefix;

    @PathVariable
    public long episodeId;

    @RequestParam
    public Episode episode;

    @RequestParam
    public long bizId;

    /**
     * bizType and bizId are sent only with the episode fetch in handle.
     */
    @RequestParam
    public int bizType;

    // 1-弹Toast 2-弹窗 0-禁止
    @RequestParam
    public int errorMsgShowType = 1;

    /**
     * Delays the progress dialog by 200 ms; both fetch callbacks dispose it, so a reply within
     * that window never shows the dialog.
     */
    public Disposable loadingDisposable;

    /**
     * Set only when the delayed timer fired, so dismissProgress is called only for a dialog that
     * was shown.
     */
    public boolean loadingShown;

    /**
     * These fields are assigned in handle and read by later async callbacks and routeTo, so handle
     * must run before any other method.
     */
    public FbActivity activity;
    public RouteCallback routeCallback;
    public RouteRequest routeRequest;
    public Bundle routeExtras;
    public RouterCallback openCallback;

    public VideoRouter() {
        loadingShown = false;
    }

    @Override
    public boolean handle(Context context, RouteCallback routeContext, RouteRequest request, Bundle extras, RouterCallback openCallback) {
        // context must be an FbActivity; the cast throws ClassCastException otherwise.
        activity = (FbActivity) context;
        routeCallback = routeContext;
        routeRequest = request;
        routeExtras = extras;
        this.openCallback = openCallback;

        // While a live engine reports it is living, the request is refused with a dialog whatever
        // errorMsgShowType was requested.
        if (LiveEngineFactory.getInstance().getLiveEngine() != null &&
                LiveEngineFactory.getInstance().isLiving()) {
            errorMsgShowType = 2;
            showError("当前正在直播，无法观看其他课程");
            return true;
        }

        // A non-null episode request parameter skips the network fetch and its loading dialog.
        if (episode != null) {
            checkSignInAndRoute(activity, episode);
        } else {
            loadingDisposable = Observable
                    .timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        loadingShown = true;
                        activity
                                .getDialogManager()
                                .showProgress(activity, "正在加载课程信息");
                    });
            EpisodeApi.getInstance().getEpisode(kePrefix, episodeId, bizType, bizId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<Episode>(activity) {
                        @Override
                        public void onFailed(int code, Throwable t) {
                            // Disposing first stops a timer that has not fired yet;
                            // dismissProgress runs only if the timer already fired.
                            if (loadingDisposable != null && !loadingDisposable.isDisposed()) {
                                loadingDisposable.dispose();
                            }
                            if (loadingShown) {
                                activity
                                        .getDialogManager()
                                        .dismissProgress();
                            }
                            // If handleError returns true, the error was already handled
                            // generically. Otherwise the throwable's message is shown, or a fixed
                            // fallback when that message is empty.
                            if (!BaseObserver.handleError(code, t)) {
                                showError(CharSequenceUtils.isNotEmpty(t.getMessage()) ? t.getMessage() : "获取课程信息失败");
                            }
                        }

                        @Override
                        public void onResult(@NonNull Episode episode) {
                            if (loadingDisposable != null && !loadingDisposable.isDisposed()) {
                                loadingDisposable.dispose();
                            }
                            if (loadingShown) {
                                activity
                                        .getDialogManager()
                                        .dismissProgress();
                            }
                            if (episode != null) {
                                // The fetched episode is stored in the field before the sign-in
                                // check.
                                VideoRouter.this.episode = episode;
                                checkSignInAndRoute(activity, episode);
                            } else {
                                showError("课程信息为空");
                            }
                        }
                    });
        }
        // Returns true on every path, even while the fetch is pending; the outcome reaches
        // openCallback later.
        return true;
    }

    /**
     * 判断是否需要签到，需要签到且未签到的弹出签到弹窗
     *
     * @param episode Episode
     */
    public void checkSignInAndRoute(@NonNull FbActivity activity, @NonNull Episode episode) {
        // The sign-in check runs only for episodes that need it and have playStatus 1; the status
        // query uses the episodeId path variable rather than episode.getId().
        if (episode.isNeedSignIn() && episode.getPlayStatus() == 1) {
            // 在向服务器申请签到状态
            OfflineClassSignApi
                    .getInstance()
                    .getUserSignStatus(episodeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<BaseRsp<OfflineClassUserSignResource>>() {
                        @Override
                        public void onSuccess(@NonNull BaseRsp<OfflineClassUserSignResource> rsp) {
                            if (rsp.getData().isSigned()) {
                                // 已签到
                                routeToEpisode(activity, episode);
                            } else {
                                // When not signed, the dialog decides. On sign success routing
                                // happens at once, and the signIn request sent afterwards does not
                                // hold it up because its result is ignored.
                                new OfflineClassSignDialog(activity, episode, new OfflineClassSignDialog.Listener() {
                                    @Override
                                    public void onSignSuccess(@NonNull Episode episode) {
                                        VideoRouter.this.routeToEpisode(activity, episode);
                                        OfflineClassSignApi.getInstance()
                                                .signIn(episode.getBizId(), episode.getBizType(), episode.getId())
                                                .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                                                    @Override
                                                    public void onSuccess(@NonNull BaseRsp<Boolean> rsp) {
                                                    }
                                                });
                                    }

                                    // onCancel is empty, so on this path openCallback hears
                                    // neither onSuccess nor onError.
                                    @Override
                                    public void onCancel() {
                                    }
                                }).show();
                            }
                        }
                    });
        } else {
            // 不需要签到
            routeToEpisode(activity, episode);
        }
    }

    public void showError(@NonNull String msg) {
        // Type 1 toasts and reports onError. Type 2 shows a dialog that reports onError only when
        // its button is tapped. Any other value, including 0, reports onError without showing
        // anything. openCallback may be null in every case.
        if (errorMsgShowType == 1) {
            ToastHelper.show(msg);
            if (openCallback != null) {
                openCallback.onError(new RouterException(-1, msg));
            }
        } else if (errorMsgShowType == 2) {
            showErrorDialog(msg);
        } else {
            if (openCallback != null) {
                openCallback.onError(new RouterException(-1, msg));
            }
        }
        // Whatever the display type, the failure is logged with every route extra turned into a
        // string plus error_msg; routeExtras is read here without a null check.
        Map<String, String> params = new HashMap<>();
        for (String key : routeExtras.keySet()) {
            params.put(key, String.valueOf(routeExtras.get(key)));
        }
        params.put("error_msg", msg);
        Slf4jLog.logger.warn(ExternalMarker.create("VideoRouter", params), "open play page failed");
    }

    /**
     * Builds the target request from all route extras plus the episode, and from the original
     * request's animations, flags and request code, then chooses the path. The hw-magic-windows
     * check only resets the caller's requested orientation to unspecified before that.
     */
    public void routeToEpisode(@NonNull FbActivity activity, @NonNull Episode episode) {
        // 平行视界（hw-magic-windows）下不限制屏幕方向
        if (activity.getResources().getConfiguration().toString().contains("hw-magic-windows")) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        RouteRequest.Builder builder = new RouteRequest.Builder();
        for (String key : routeExtras.keySet()) {
            builder.param(key, routeExtras.get(key));
        }
        builder.param("episode", episode);
        builder.setAnim(routeRequest.getEnterAnim(), routeRequest.getExitAnim());
        builder.setFlags(routeRequest.getFlags());
        builder.setRequestCode(routeRequest.getRequestCode());

        // A locked episode of that type is refused before mediaType is looked at, so no path is
        // built.
        if (EpisodeTypeChecker.isShouna(episode) && episode.isLockedForShouna()) {
            showError("课程暂未解锁");
            return;
        }
        if (episode.getMediaType() == 0) {
            //支持回放和直播
            switch (episode.getPlayStatus()) {
                case 0:
                    showError("课程暂未开始");
                    break;
                case 1:
                    // return and break end the same way here; either way the result reaches
                    // openCallback only through showError.
                    if (!episode.isCanSupportLive()) {
                        showError("该课程不支持在线直播");
                        return;
                    }
                    String path;
                    // Example: kePrefix "abc", id 5, type 19 gives
                    // /webrtc/live/explore/abc/episode/5; any other type gives
                    // /webrtc/live/abc/episode/5.
                    if (episode.getType() == 19) {
                        path = String.format("/webrtc/live/explore/%s/episode/%s", kePrefix, episode.getId());
                    } else {
                        path = String.format("/webrtc/live/%s/episode/%s", kePrefix, episode.getId());
                    }
                    builder.setPath(path);
                    // Success is reported only when Router accepts the request; a refusal becomes
                    // an error naming the path.
                    if (routeTo(builder)) {
                        if (openCallback != null) {
                            openCallback.onSuccess();
                        }
                    } else {
                        showError(String.format("路由失败:%s", path));
                    }
                    break;
                case 2:
                    showError("课程正在准备中，稍后可回放收看");
                    break;
                case 3:
                    if (!episode.isCanSupportReplay()) {
                        showError("该课程不支持回放");
                        return;
                    }
                    // 录播
                    if (episode.getType() == 19) {
                        path = String.format("/webrtc/offline/explore/%s/episode/%s", kePrefix, episode.getId());
                    } else {
                        // Example: kePrefix "abc", bizId 7, id 5, type other than 19 gives
                        // /abc/lecture/7/episode/5/video.
                        path = String.format("/%s/lecture/%s/episode/%s/video", kePrefix, episode.getBizId(), episode.getId());
                    }
                    builder.setPath(path);
                    if (routeTo(builder)) {
                        if (openCallback != null) {
                            openCallback.onSuccess();
                        }
                    } else {
                        showError(String.format("路由失败:%s", path));
                    }
                    break;
                case 4:
                    showError("课程已过期");
                    break;
                default:
                    showError("未知的课程状态");
                    break;
            }
        } else if (1 == episode.getMediaType()) {
            // mediaType 1 goes to the replay page whatever the playStatus.
            String path = String.format("/%s/video/replay/%s", kePrefix, episode.getId());
            builder.setPath(path);
            if (routeTo(builder)) {
                if (openCallback != null) {
                    openCallback.onSuccess();
                }
            } else {
                showError(String.format("路由失败:%s", path));
            }
        } else {
            // Any other mediaType is refused, with its value included in the message.
            showError(String.format("不支持的mediaType:%s，请下载最新版示例app观看课程", episode.getMediaType()));
        }
    }

    /**
     * Routes with the activity and routeCallback stored by handle, not with the activity passed to
     * routeToEpisode.
     */
    public boolean routeTo(RouteRequest.Builder builder) {
        return Router
                .getInstance()
                .route(
                        activity,
                        routeCallback,
                        builder.build()
                );
    }

    /**
     * With cancelable false and no negative button, openCallback.onError is delivered only when
     * the user taps the positive button.
     */
    public void showErrorDialog(@NonNull String msg) {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(activity);
        builder.setDialogManager(activity.getDialogManager());
        builder.setTitle("进入教室失败");
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setNegativeText(null);
        builder.setPositiveText("确定");
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                if (openCallback != null) {
                    openCallback.onError(new RouterException(-1, msg));
                }
            }
        });
        builder.build().show();
    }

    @Deprecated
    @Override
    public boolean handleLegacy(Context context, RouteRequest request, RouterCallback callback) {
        // Delegates the legacy entry point to UriHandlerDefaults.
        return UriHandlerDefaults.handleLegacy(this, context, request, callback);
    }
}
