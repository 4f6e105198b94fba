/*
 * Sets up a landscape, fullscreen, screen-on player window and lets subclasses enter
 * picture-in-picture with params they can adjust through getAspectRatio and
 * customizePictureInPictureParams. onPictureInPictureModeChanged keeps inPictureInPicture current.
 * That flag decides whether the page finishes when it stops, when a user.logout local broadcast
 * arrives, or when another page sends action_play_page_create. onCreate registers both receivers
 * and then sends that action itself, so an older page sitting in picture-in-picture closes;
 * onDestroy unregisters them. Subclasses supply getSourceType and getPageCode, which the
 * LivePresenter built in onCreate reads on every call.
 */
package com.vallenix.android.module.video.play;

import android.app.PictureInPictureParams;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Rational;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.ConfirmDialog;
import unnamed.LivePresenter;
import unnamed.CharSequenceUtils;
import unnamed.WindowUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class BaseVideoActivity extends BaseActivity {
    public LocalBroadcastManager localBroadcastManager;
    public LivePresenter livePresenter;
    public BroadcastReceiver logoutReceiver;
    public BroadcastReceiver playPageCreateReceiver;
    /**
     * True between picture-in-picture entry and exit as reported by onPictureInPictureModeChanged;
     * every finish path in this class checks it, so a page in normal mode is left open.
     */
    public boolean inPictureInPicture;

    /**
     * Returns null below Android O, where the params type does not exist. Otherwise the aspect
     * ratio comes from getAspectRatio, seamless resize is enabled only on versions strictly after
     * S, and the customize hook runs last so an override can replace either setting.
     */
    public PictureInPictureParams buildPictureInPictureParams() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return null;
        }
        PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder()
                .setAspectRatio(getAspectRatio());

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            builder.setSeamlessResizeEnabled(true);
        }
        customizePictureInPictureParams(builder);
        return builder.build();
    }

    /**
     * Fixed 4:3 unless overridden; not derived from the video size.
     */
    public Rational getAspectRatio() {
        return new Rational(4, 3);
    }

    /**
     * Empty by default; it receives the builder after the aspect ratio is set and before build.
     */
    public void customizePictureInPictureParams(PictureInPictureParams.Builder builder) {
    }

    public abstract int getSourceType();

    public abstract int getPageCode();

    /**
     * Does nothing below O. A false return from enterPictureInPictureMode and an
     * IllegalStateException both end in showPictureInPictureError; a successful entry is recorded
     * later through onPictureInPictureModeChanged, not here.
     */
    public void enterPictureInPicture() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        try {
            if (!enterPictureInPictureMode(buildPictureInPictureParams())) {
                showPictureInPictureError("return false");
            }
        } catch (IllegalStateException e) {
            showPictureInPictureError(e.getMessage());
        }
    }

    /**
     * The msg argument is not used; the toast always shows the same fixed text.
     */
    public void showPictureInPictureError(String msg) {
        ToastUtils.showShort("开启画中画失败");
    }

    public void markPictureInPictureEntered() {
        inPictureInPicture = true;
    }

    public void markPictureInPictureExited() {
        inPictureInPicture = false;
    }

    /**
     * Only a page in picture-in-picture finishes; a page in normal mode stays open after logout.
     */
    public void finishOnLogout() {
        if (inPictureInPicture) {
            finish();
        }
    }

    /**
     * Same rule as finishOnLogout, so the newly created page, which is not in picture-in-picture,
     * survives its own broadcast.
     */
    public void finishOnPlayPageCreate() {
        if (inPictureInPicture) {
            finish();
        }
    }

    /**
     * Returns false below Android N, where the platform method is not available, instead of
     * calling super.
     */
    @Override
    public boolean isInMultiWindowMode() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && super.isInMultiWindowMode();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Orientation is read from getResources().getConfiguration(), not newConfig; landscape
        // sets fullscreen, portrait clears it, and any other orientation leaves the flag
        // unchanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Landscape is requested before super.onCreate runs and before any window setup.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        // Screen-on and fullscreen are set regardless of orientation; onConfigurationChanged
        // toggles fullscreen afterwards.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowUtils.prepareWindow(getWindow());
        WindowUtils.setWindowColor(getWindow(), Color.BLACK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
            getWindow().setAttributes(attributes);
        }

        // The getters delegate to the abstract methods, so every call reads the subclass.s current
        // values.
        livePresenter = new LivePresenter() {
            @Override
            public int getSourceType() {
                return BaseVideoActivity.this.getSourceType();
            }

            @Override
            public int getPageCode() {
                return BaseVideoActivity.this.getPageCode();
            }
        };
        // livePresenter is already assigned here, so setupTitleBar can rely on it being non-null.
        setupTitleBar();

        // The receivers are kept in fields so onDestroy can unregister the same instances.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        localBroadcastManager.registerReceiver(logoutReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                finishOnLogout();
            }
        }, new IntentFilter("user.logout"));
        // 新的播放页打开时，关闭处于画中画中的旧播放页
        localBroadcastManager.registerReceiver(playPageCreateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                finishOnPlayPageCreate();
            }
        }, new IntentFilter("action_play_page_create"));
        // Sent after both receivers are registered, so this page's own receiver gets it as well;
        // finishOnPlayPageCreate ignores it because this page is not in picture-in-picture.
        localBroadcastManager.sendBroadcast(new Intent("action_play_page_create"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The null checks cover a page destroyed before onCreate reached the registrations.
        if (localBroadcastManager != null) {
            if (logoutReceiver != null) {
                localBroadcastManager.unregisterReceiver(logoutReceiver);
            }
            if (playPageCreateReceiver != null) {
                localBroadcastManager.unregisterReceiver(playPageCreateReceiver);
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);

        if (isInPictureInPictureMode) {
            markPictureInPictureEntered();
        } else {
            markPictureInPictureExited();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // A picture-in-picture page that stops is finished rather than kept in the background.
        if (inPictureInPicture) {
            finish();
        }
    }

    /** A dialog whose only button closes the page. */
    public void showLoadError(@NonNull String title, String message) {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setDialogManager(getDialogManager());
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setNegativeText(null);
        builder.setPositiveText("确定");
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                finish();
            }
        });
        // A null or empty message is skipped, leaving a title-only dialog. With cancelable false
        // and no negative button, the positive button, which finishes the page, is the way out.
        if (!CharSequenceUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        builder.build().show();
    }
}
