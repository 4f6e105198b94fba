/*
 * A process-wide singleton that holds the Application and tracks the front activity through
 * lifecycle callbacks. It also offers main-thread posting and app-local broadcasts. init must run
 * first: until then getContext returns null, and every broadcast helper goes through
 * LocalBroadcastManager on that context. The activity is held weakly so a finished screen is not
 * kept alive by this object.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The running app: its context, the screen in front, the main thread, local broadcasts, and the
 * start-up marks (record).
 */
public class FbRuntime implements Application.ActivityLifecycleCallbacks {
    public static final FbRuntime instance = new FbRuntime();

    public Application application;
    /**
     * Set on create and on resume, and cleared on destroy only when it is the destroyed activity.
     * It starts empty, so getCurrentActivity returns null before any screen exists.
     */
    public WeakReference<Activity> currentActivity = new WeakReference<>(null);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * LinkedHashMap keeps marks in first-insert order. Recording a mark again replaces its time
     * but not its position.
     */
    public final Map<String, Long> records = new LinkedHashMap<>();

    public static FbRuntime getInstance() {
        return instance;
    }

    public static LocalBroadcastManager getLocalBroadcaster() {
        return LocalBroadcastManager.getInstance(instance.getContext());
    }

    public void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    /** Leaves every screen for the home screen. */
    public void goHome(Activity activity) {
        ActivityHelper.toHome(activity, true);
    }

    public boolean isLogin() {
        return UserManager.getInstance().isLoggedIn();
    }

    /** Marks the time (since boot) at which a start-up step happened. */
    public void record(String mark) {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so the difference
        // between two marks is a duration.
        records.put(mark, SystemClock.elapsedRealtime());
    }

    /** Marks the time at which a user event (such as "buy.success") happened. */
    public void logEvent(String event) {
        record(event);
    }

    /** An API call failed: the error is logged under the call's info id. */
    public void onApiError(int infoId, Throwable error) {
        android.util.Log.w("FbRuntime", "api error " + infoId, error);
    }

    public void runOnUiThread(Runnable runnable) {
        // On the main thread the runnable runs at once, before this returns. Elsewhere it is
        // queued, unlike post, which always queues.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public void post(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public void broadcast(Intent intent) {
        getLocalBroadcaster().sendBroadcast(intent);
    }

    public void broadcast(String action) {
        broadcast(new Intent(action));
    }

    /**
     * broadcastAction and both sendBroadcast forms are aliases. All of them end in the app-local
     * broadcaster, not a system-wide broadcast.
     */
    public void broadcastAction(String action) {
        broadcast(action);
    }

    public void sendBroadcast(String action) {
        broadcast(action);
    }

    public void sendBroadcast(Intent intent) {
        broadcast(intent);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // When another screen was already resumed, destroying an older one must not clear the
        // newer reference.
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }
}
