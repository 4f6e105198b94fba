/*
 * Keeps the IM SDK logged in for the current user. ensureLoggedIn checks that the SDK's login user
 * matches the stored identifier and signature. If not, it queues the caller's callback and, when
 * no request is already running, initialises the SDK, fetches a signature, stores it, broadcasts
 * "im.identify.obtained" and logs in. Callers that arrive while that request runs only add their
 * callback, and the whole queue is answered with one success or error when it ends. logout tears
 * down SDK state and the registries and info managers, but only after the SDK confirms.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.im.R;
import com.vallenix.android.im.data.ImSdkAppId;
import com.vallenix.android.im.data.ImSignature;
import com.vallenix.android.im.logic.GroupInfoManager;
import com.vallenix.android.im.logic.StrangerInfoManager;
import com.vallenix.android.im.logic.UserInfoManager;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;
import com.tencent.imsdk.TIMUserConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class ImLoginManager {
    private static final String TAG = "te3";
    private static ImLoginManager instance;

    // 100 为初始状态，101 为就绪状态
    private int state = 100;
    /**
     * Callbacks waiting for the running signature-and-login request. notifySuccessCallbacks or
     * notifyErrorCallbacks empties it when that request ends.
     */
    @NonNull
    private final ConcurrentLinkedQueue<TIMCallBack> pendingCallbacks = new ConcurrentLinkedQueue<>();
    /**
     * True from the start of requestSignature until the signature fetch fails or the SDK login
     * finishes. While it is true, new requests only enqueue their callback.
     */
    @NonNull
    private final AtomicBoolean isFetchingSig = new AtomicBoolean(false);
    /**
     * Stops a second SDK logout from starting while one is still pending. Both logout callbacks
     * reset it.
     */
    @NonNull
    private final AtomicBoolean isLoggingOut = new AtomicBoolean(false);

    /**
     * Double-checked locking, so the lock is taken only while the instance is still null.
     */
    public static ImLoginManager getInstance() {
        if (instance == null) {
            synchronized (ImLoginManager.class) {
                if (instance == null) {
                    instance = new ImLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 确保 IM 已登录，已登录时直接回调成功
     *
     * @param callBack 回调，可置为null
     */
    public void ensureLoggedIn(@Nullable TIMCallBack callBack) {
        // Always passes force=true, so the signature request sends 1 and a failed login shows the
        // error toast.
        ensureLoggedInWithForce(true, callBack);
    }

    /**
     * When already logged in, the callback runs at once on the caller's thread. Otherwise it runs
     * later on the main thread.
     */
    public void ensureLoggedInWithForce(boolean force, @Nullable TIMCallBack callBack) {
        if (!isUserLoggedIn()) {
            requestSignature(force, callBack);
        } else if (callBack != null) {
            callBack.onSuccess();
        }
    }

    private Observable<BaseRsp<ImSignature>> fetchSignature(boolean force) {
        TIMSdkConfig config = TIMManager.getInstance().getSdkConfig();
        // Falls back to app id 0 when the SDK has no config.
        int appId = config != null ? config.getSdkAppId() : 0;

        return ImApi.getInstance().getImSignature(force ? 1 : 0, appId, 2);
    }

    private void requestSignature(final boolean force, @Nullable TIMCallBack callBack) {
        if (callBack != null) {
            // Enqueued before the in-flight check, so a caller arriving mid-request still gets
            // that request's outcome.
            pendingCallbacks.add(callBack);
        }

        // 正在获取签名的过程中立即返回
        if (isFetchingSig.get()) {
            return;
        }
        isFetchingSig.set(true);

        // SDK init must finish before the signature is fetched. Results are delivered on the main
        // thread, so the login calls, toasts and callbacks below run there.
        initSdk().flatMap(inited -> fetchSignature(force)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RequestObserver<BaseRsp<ImSignature>>() {
            @Override
            public void onNext(@NonNull BaseRsp<ImSignature> signatureRsp) {
                super.onNext(signatureRsp);
                if (!signatureRsp.isSuccess() || signatureRsp.getData() == null) {
                    // The flag is cleared before the callbacks run, so a callback that calls
                    // ensureLoggedIn again starts a new request instead of being queued forever.
                    isFetchingSig.set(false);
                    notifyErrorCallbacks(signatureRsp.getCode(), signatureRsp.getMsg());

                    Map<String, String> extra = new HashMap<>();
                    extra.put("im_force", String.valueOf(force));
                    extra.put("im_result_code", String.valueOf(signatureRsp.getCode()));
                    extra.put("im_result_msg", signatureRsp.getMsg());
                    Slf4jLog.INSTANCE.debug("im", extra, "get sig failed");
                    return;
                }
                String userId = signatureRsp.getData().getIdentifier();
                String userSig = signatureRsp.getData().getSig();

                // Saved before login because isUserLoggedIn compares this identifier with the
                // SDK's login user.
                UserInfoManager.getInstance().saveIdentity(userId, userSig);
                ApplicationHolder.getApp()
                        .sendBroadcast(new Intent("im.identify.obtained"));

                // The flag stays set here; loginIm's callbacks clear it once the SDK answers.
                loginIm(force, userId, userSig);

                Map<String, String> extra = new HashMap<>();
                extra.put("im_force", String.valueOf(force));
                extra.put("im_uid", userId);
                Slf4jLog.INSTANCE.debug("im", extra, "get sig success");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                isFetchingSig.set(false);
                // Network or stream errors reach callers as code -1.
                notifyErrorCallbacks(-1, "get sig failed");

                Slf4jLog.INSTANCE.debug("im", null, "get sig failed");
            }
        });


    }

    private void configureSdk(TIMSdkConfig config) {
        config.setLogLevel(FbAppConfig.getInstance().isDebug() ? 3 : 6);
        //打开控制台日志
        config.enableLogPrint(true);
        // 日志回调不做处理
        config.setLogListener((level, tag, msg) -> {});
    }

    private Observable<Boolean> initSdk() {
        // An SDK that is already initialised is not set up again. Otherwise the app id is fetched
        // with a 60-second max-age cache control.
        if (TIMManager.getInstance().isInited()) {
            return Observable.just(true);
        }

        // A response carrying ImSdkConfig.DEFAULT_APP_ID, which the request below falls back to on error.
        BaseRsp<ImSdkAppId> rsp = new BaseRsp<>();
        ImSdkAppId data = new ImSdkAppId();
        data.appId = ImSdkConfig.DEFAULT_APP_ID;
        rsp.setData(data);

        return ImApi.getInstance().getSdkAppId(CacheControls.maxAge(60L)).onErrorReturnItem(rsp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(imSdkAppIdBaseRsp -> {
                    TIMSdkConfig sdkConfig = new TIMSdkConfig(imSdkAppIdBaseRsp.getData().appId);
                    configureSdk(sdkConfig);
                    // init runs before setUserConfig. The four registries each add to the same
                    // user config before it is installed.
                    TIMManager.getInstance().init(ApplicationHolder.getApp(), sdkConfig);
                    TIMUserConfig userConfig = new TIMUserConfig();
                    ImUserConfigSetup.getInstance().applyTo(userConfig);
                    ImCacheRegistry.getInstance().applyTo(userConfig);
                    ImEventRegistry.getInstance().applyTo(userConfig);
                    ImStatusRegistry.getInstance().applyTo(userConfig);
                    TIMManager.getInstance().setUserConfig(userConfig);
                    return Observable.just(true);
                });

    }

    public boolean isReady() {
        // state becomes 101 only in loginIm's success callback, so this is true after the first
        // successful SDK login.
        return state == 101;
    }

    public boolean isUserLoggedIn() {
        // All four must hold. For example, SDK user "a" with stored identifier "b" gives false,
        // and ensureLoggedIn then fetches a new signature.
        return !CharSequenceUtils.isEmpty(TIMManager.getInstance().getLoginUser())
                && !CharSequenceUtils.isEmpty(UserInfoManager.getInstance().getIdentifier())
                && !CharSequenceUtils.isEmpty(UserInfoManager.getInstance().getSig())
                && CharSequenceUtils.isEqual(TIMManager.getInstance().getLoginUser(), UserInfoManager.getInstance().getIdentifier());
    }

    private void loginIm(final boolean force, final String userId, final String userSig) {
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String msg) {
                if (code == 6208) {
                    // logout does nothing unless isUserLoggedIn holds.
                    ImLoginManager.this.logout();
                }

                // 强制登录时提示错误
                if (force) {
                    // Only forced logins show a toast; a non-forced attempt fails without one.
                    ToastUtils.showShort(R.string.login_error);
                }

                // Cleared before the callbacks run, so a retry from inside a callback can start a
                // new request.
                isFetchingSig.set(false);
                notifyErrorCallbacks(code, msg);

                Map<String, String> extra = new HashMap<>();
                extra.put("im_result_code", String.valueOf(code));
                extra.put("im_result_msg", msg);
                Slf4jLog.INSTANCE.debug("im", extra, "login im failed");
            }

            @Override
            public void onSuccess() {
                isFetchingSig.set(false);
                // Set before the callbacks run, so they already see isReady() as true.
                state = 101;
                notifySuccessCallbacks();
                UserInfoManager.getInstance().onLoginSuccess();

                Map<String, String> extra = new HashMap<>();
                extra.put("im_uid", userId);
                Slf4jLog.INSTANCE.debug("im", extra, "login im success");
            }
        });
    }

    public void logout() {
        // Does nothing when not logged in or when a logout is already pending.
        if (!isUserLoggedIn()) {
            return;
        }
        if (!isLoggingOut.get()) {
            isLoggingOut.set(true);
            TIMManager.getInstance().logout(new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {
                    // On failure, the caches and managers keep their data and a later logout may
                    // try again.
                    ToastUtils.showShort(R.string.setting_logout_fail);
                    isLoggingOut.set(false);
                    Log.d(TAG, "logout failed. code: " + code + " msg: " + desc);
                }

                @Override
                public void onSuccess() {

                    // The shared caches and info managers are cleared only after the SDK confirms
                    // logout, then "im.logout" is broadcast.
                    ImCacheRegistry.getInstance().clear();
                    ImEventRegistry.getInstance().clear();
                    ImStatusRegistry.getInstance().clear();
                    UserInfoManager.getInstance().clear();
                    GroupInfoManager.getInstance().clear();
                    StrangerInfoManager.getInstance().clear();

                    FbRuntime.getInstance().broadcast("im.logout");

                    isLoggingOut.set(false);

                    Log.d(TAG, "logout succ.");
                }
            });
        }
    }

    private void notifyErrorCallbacks(int code, String msg) {
        // The queue is drained into a list before any callback runs. A callback that enqueues a
        // new request's callback is therefore not answered with this error.
        List<TIMCallBack> callBacks = new ArrayList<>();
        TIMCallBack queued;
        while ((queued = pendingCallbacks.poll()) != null) {
            callBacks.add(queued);
        }
        for (TIMCallBack callBack : callBacks) {
            callBack.onError(code, msg);
        }
    }

    private void notifySuccessCallbacks() {
        // Each queued callback gets onSuccess, then the queue is emptied for the next request.
        for (TIMCallBack callBack : pendingCallbacks) {
            callBack.onSuccess();
        }
        pendingCallbacks.clear();
    }
}
