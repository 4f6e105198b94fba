/*
 * Launch screen that logs screen resolution and diagonal size, then picks the first destination.
 * If the privacy checker flags the incoming intent, it goes to login. If consent is missing and
 * the dialog has never been shown, it shows the consent dialog. Otherwise it goes home for a
 * logged-in user, or to the login page. Consent in the dialog runs deferred app initialisation and
 * then moves on, while refusal goes to login. When it opens the login page, the activity stays
 * alive until a local broadcast reports that page started, then finishes itself.
 */
package com.vallenix.android.shouna.welcome;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.account.login.LoginUtils;
import com.vallenix.android.module.account.privacy.PrivacyManager;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.shouna.databinding.ShounaWelcomeActivityBinding;
import com.vallenix.android.shouna.uni.UniApplication;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import unnamed.AvatarUrlRepository;
import unnamed.UserManager;
import unnamed.CacheManager;
import unnamed.FbRuntime;
import unnamed.LogContext;
import unnamed.PrivacyDialog;
import unnamed.RemoteConfig;
import unnamed.Router;
import unnamed.ActivityHelper;
import unnamed.WindowUtils;

@Route("/welcome")
public class WelcomeActivity extends BaseActivity {
    @ViewBinding
    public ShounaWelcomeActivityBinding binding;

    public Disposable disposable;

    /**
     * Set by openLoginPage and kept so onDestroy can unregister it if the login-started broadcast
     * never arrives.
     */
    private BroadcastReceiver loginStartedReceiver;

    /**
     * A colour int of 0 is fully transparent.
     */
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isLightStatusBar() {
        return false;
    }

    /**
     * 记录屏幕分辨率和尺寸
     */
    public static void reportScreenInfo(Context context) {
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(WINDOW_SERVICE);
        // Without a window service the method returns silently and logs nothing.
        if (windowManager == null) {
            return;
        }

        int width, height;
        // api 23 以上使用 Display.Mode.getPhysicalWidth 的 API 来精确获得真实分辨率
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Display.Mode mode = windowManager.getDefaultDisplay().getMode();
            width = mode.getPhysicalWidth();
            height = mode.getPhysicalHeight();
        } else {
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            width = point.x;
            height = point.y;

        }

        // Ordering the two sides makes the value independent of orientation: a 2400x1080 landscape
        // reading and a 1080x2400 portrait reading both log 1080x2400.
        int pixelWidth = Math.min(width, height);
        int pixelHeight = Math.max(width, height);

        // 分辨率
        LogContext.put("screen_px", String.format("%sx%s", pixelWidth, pixelHeight));

        // 尺寸
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        // Diagonal by Pythagoras on physical size; for example 1080 px at 400 dpi is 2.7 in and
        // 2400 px at 400 dpi is 6.0 in, giving sqrt(7.29 + 36) ≈ 6.6.
        double x = Math.pow(pixelWidth / dm.xdpi, 2);
        double y = Math.pow(pixelHeight / dm.ydpi, 2);
        double screenInches = Math.sqrt(x + y);
        LogContext.put("screen_inch", String.format("%.1f", screenInches));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before any early return, so screen info is logged on every path.
        reportScreenInfo(this);

        WindowUtils.setImmersive(getWindow());

        // Pads the content by the top inset so it starts below the status bar once the window is
        // immersive.
        WindowUtils.listenTopInset(getWindow(),
                insetTop -> binding.contentLayout.setPadding(0, insetTop, 0, 0));

        boolean hasAgreed = PrivacyManager.isAgreed();
        // A flagged intent skips both the dialog and navigateNext and goes straight to login.
        if (PrivacyManager.checkIntent(getIntent())) {
            LoginUtils.startLogin(this, false);
            return;
        }

        boolean dialogShown = RemoteConfig.get(
                "privacy_dialog_show", "privacy_dialog_show", Boolean.FALSE
        );
        // The dialog appears only when the user has not agreed and it has never been shown; after
        // one showing, a user who still has not agreed proceeds through navigateNext.
        if (!hasAgreed && !dialogShown) {
            showPrivacyDialog();
        } else {
            navigateNext();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        if (loginStartedReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(loginStartedReceiver);
        }
    }

    public final void navigateNext() {
        FbRuntime.getInstance().record("page.welcome.load.end");

        if (FbRuntime.getInstance().isLogin()) {
            // The home path finishes at once, while the login path waits for the login-started
            // broadcast before finishing.
            ActivityHelper.toHome(this, false);
            finish();
        } else {
            openLoginPage();
        }
    }

    public final void showPrivacyDialog() {
        // Clears cached data, the current user and the cached avatar URL before asking for
        // consent.
        CacheManager.getInstance().clear();
        UserManager.getInstance().setUser(null);
        AvatarUrlRepository.clearCachedAvatarUrl();
        PrivacyDialog privacyDialog = new PrivacyDialog(
                WelcomeActivity.this,
                getDialogManager(),
                result -> {
                    getDialogManager().dismiss(getActivity(), "");
                    if (result) {
                        // Runs the initialisation held back until consent, and only then
                        // navigates.
                        UniApplication.initAfterPrivacy(getApplication());

                        navigateNext();
                    } else {
                        // 不同意
                        LoginUtils.startLogin(this, false);
                    }
                }
        );
        privacyDialog.show();
        // Set as soon as the dialog is shown, not when the user answers it.
        RemoteConfig.put(
                "privacy_dialog_show", "privacy_dialog_show", Boolean.TRUE);
    }

    public final void openLoginPage() {
        loginStartedReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if ("login.page.started".equals(intent.getAction())) {
                    getActivity().finish();
                    // The receiver removes itself after the first matching broadcast.
                    LocalBroadcastManager.getInstance(WelcomeActivity.this).unregisterReceiver(this);
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(
                loginStartedReceiver, new IntentFilter("login.page.started"));
        // Opened only after the receiver is registered, so a start broadcast from the login page
        // cannot arrive before anyone listens.
        Router.getInstance().open(
                getActivity(), "/login/router?fromWelcomePage=true");
    }
}
