/*
 * Coordinates Tinker hot-fix patches for the process through one shared instance. installTinker
 * wires Tinker once, installs an uncaught-exception handler, enables upgrade retry and sets a
 * result listener that records the patch URL as the patch version on success. startPatchCheck logs
 * the stored version after a short delay, then either schedules periodic PatchHelper checks or
 * runs one right away. rollbackOnPatchFailure rolls back at once or defers the rollback to a
 * ScreenOffWaiter. Events are logged through HotfixEventLogger, and installed, applicationLike,
 * patchRule and disposable hold the state shared across these calls.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import android.content.Context;
import android.util.Log;

import com.vallenix.android.business.upgrade.hotfix.PatchRule;
import com.vallenix.android.business.upgrade.hotfix.SampleResultService;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.tencent.tinker.lib.util.UpgradePatchRetry;
import com.tencent.tinker.loader.shareutil.ShareTinkerLog;

import java.util.concurrent.TimeUnit;

public final class TinkerManager {
    public static final Companion companion = new Companion(null);

    /**
     * The shared instance, returned by getSingleton, getManager and Companion.getInstance alike.
     */
    public static final TinkerManager instance = new TinkerManager();
    /**
     * Static and set by installTinker; nothing in this class calls it.
     */
    public static PatchResultListener patchListener;
    public PatchRule patchRule;

    public ApplicationLike applicationLike;

    /**
     * Holds only the periodic check subscription so that a later startPatchCheck can cancel it.
     */
    public Disposable disposable;

    public HotfixUncaughtHandler exceptionHandler;

    public boolean installed;

    public boolean active;

    /**
     * Starts true and has no setter here.
     */
    public boolean enabled = true;

    public final boolean isActive() {
        return this.active;
    }

    public final PatchRule getPatchRule() {
        return this.patchRule;
    }

    public final ApplicationLike getApplicationLike() {
        return this.applicationLike;
    }

    public final void onApplySuccess(String detail) {
        HotfixEventLogger.log("onApplySuccess", detail);
    }

    public final void onApplyFailure(String detail) {
        HotfixEventLogger.log("onApplyFailure", detail);
    }

    public final void onDownloadFailure(Throwable error) {
        HotfixEventLogger.log("onDownloadFailure", Log.getStackTraceString(error));
    }

    public final void onDownloadSuccess(String detail) {
        HotfixEventLogger.log("onDownloadSuccess", detail);
    }

    public final void onPatchReceived(PatchRule patch) {
        // Logs only the event name and leaves the detail argument to its default; the patch itself
        // is not logged.
        HotfixEventLogger.log$default("onPatchReceived", null, 2, null);
    }

    public final void startPatchCheck(final Context context, long periodInMinutes) {
        final String patchVersion = PatchHelper.INSTANCE.getPatchVersion();
        ShareTinkerLog.i("Tinker.FBTinkerManager", "patchVersion=" + patchVersion);
        // This delayed log is not stored in disposable, so later calls never cancel it; it runs on
        // the main thread about one second later.
        Observable.just(1).delay(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(count -> onHotfixCheck(patchVersion, count));
        // Cancelling any earlier schedule first keeps a single periodic check running.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            this.disposable = null;
        }
        if (periodInMinutes > 0) {
            // Check for patches right away and then once every period
            this.disposable = Observable.interval(0L, periodInMinutes, TimeUnit.MINUTES).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(tick -> onPatchCheckTick(context, tick));
        } else {
            // A period of zero or less runs one check immediately on the calling thread.
            PatchHelper.INSTANCE.checkPatch(context);
        }
    }

    public final void installExceptionHandler() {
        // Installs the handler at most once per manager, replacing whatever default handler the
        // process had.
        if (this.exceptionHandler == null) {
            HotfixUncaughtHandler handler = new HotfixUncaughtHandler();
            this.exceptionHandler = handler;
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    public final void installTinker(ApplicationLike appLike) {
        if (this.installed) {
            ShareTinkerLog.w("Tinker.FBTinkerManager", "install tinker, but has installed, ignore");
            return;
        }
        ShareTinkerLog.i("Tinker.FBTinkerManager", "installTinker start");
        // applicationLike must be set before setRetryEnabled, which does nothing while it is null.
        this.applicationLike = appLike;
        installExceptionHandler();
        setRetryEnabled(true);
        patchListener = new PatchResultListener() {
            @Override
            public void onPatchResult(PatchResult result) {
                if (result == null) {
                    return;
                }
                if (result.isSuccess) {
                    PatchHelper helper = PatchHelper.INSTANCE;
                    PatchRule rule = TinkerManager.this.getPatchRule();
                    // The stored patch version becomes the current rule's patch URL, or null when
                    // no rule is set.
                    helper.setPatchVersion(rule == null ? null : rule.getPatchUrl());
                }
            }
        };
        TinkerInstaller.install(appLike, new HotfixLoadReporter(appLike.getApplication()), new HotfixPatchReporter(appLike.getApplication()),
                new HotfixPatchListener(appLike.getApplication()), SampleResultService.class, new UpgradePatch());
        // Set only after TinkerInstaller.install returns, so an exception from install leaves the
        // manager uninstalled.
        this.installed = true;
    }

    public final void rollbackOnPatchFailure(Context context, boolean deletePatchNow) {
        final String patchVersion = PatchHelper.INSTANCE.getPatchVersion();
        // Without a stored patch version there is nothing to roll back, and nothing is logged.
        if (CollectionUtils.isEmpty(patchVersion)) {
            return;
        }
        ShareTinkerLog.i("Tinker.FBTinkerManager", "onPatchRollback patchVersion=" + patchVersion);
        HotfixEventLogger.log("onPatchRollback", patchVersion);
        final Tinker tinker = Tinker.with(context.getApplicationContext());
        // When the patch is not loaded, only a warning is logged and the version stays stored.
        if (!tinker.isTinkerLoaded()) {
            ShareTinkerLog.w("Tinker.FBTinkerManager", "onPatchRollback tinker is not loaded, just return");
        } else if (deletePatchNow) {
            ShareTinkerLog.i("Tinker.FBTinkerManager", "rollback delete patch now");
            rollbackPatch(tinker);
        } else {
            ShareTinkerLog.i("Tinker.FBTinkerManager", "tinker wait screen to restart process");
            // The lambda is handed to ScreenOffWaiter, which decides when it runs; when it runs,
            // it rolls back the patch and resets the version.
            new ScreenStateHelper.ScreenOffWaiter(context.getApplicationContext(), () -> restartProcessAfterScreenOff(this, tinker));
        }
    }

    public final void rollbackPatch(Tinker tinker) {
        tinker.rollbackPatch();
        // Resets the stored version after the rollback so it no longer names the removed patch.
        PatchHelper.INSTANCE.setPatchVersion("");
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setPatchRule(PatchRule patchRule) {
        this.patchRule = patchRule;
    }

    public final void setRetryEnabled(boolean enable) {
        // Before installTinker sets applicationLike, this does nothing.
        ApplicationLike applicationLike = this.applicationLike;
        if (applicationLike != null) {
            UpgradePatchRetry.getInstance(applicationLike.getApplication()).setRetryEnable(enable);
        }
    }

    public static final void onHotfixCheck(String patchVersion, Integer count) {
        HotfixEventLogger.log("checkHotfix", patchVersion);
        // onPatchImpl is logged in addition to checkHotfix only when a patch version is stored.
        if (CollectionUtils.isNotEmpty(patchVersion)) {
            HotfixEventLogger.log("onPatchImpl", patchVersion);
        }
    }

    /**
     * The tick count is ignored; each tick runs one patch check.
     */
    public static final void onPatchCheckTick(Context context, Long tick) {
        PatchHelper.INSTANCE.checkPatch(context);
    }

    public static final void restartProcessAfterScreenOff(TinkerManager manager, Tinker tinker) {
        ShareTinkerLog.i("Tinker.FBTinkerManager", "tinker restart process after screen off");
        manager.rollbackPatch(tinker);
    }

    public static final TinkerManager getManager() {
        return companion.getInstance();
    }

    public static final TinkerManager getSingleton() {
        return TinkerManager.instance;
    }

    public interface PatchResultListener {
        void onPatchResult(PatchResult patchResult);
    }

    /**
     * Companion only forwards to the shared instance.
     */
    public static final class Companion {
        public Companion() {
        }

        public final TinkerManager getInstance() {
            return TinkerManager.getSingleton();
        }

        /**
         * The marker argument is ignored; this constructor just delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
