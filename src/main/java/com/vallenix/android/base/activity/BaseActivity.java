/*
 * A base for the app's screens that handles shared lifecycle work. At creation it colours the
 * status bar from getTitleBarColor and can make the bar transparent, as the use* hooks decide. It
 * reports page start and end to PageTracker on resume and pause, records the time of each
 * touch-down, and attaches the source page to intents launched through startActivityForResult. It
 * applies exit animations chosen by intent extras and passes configuration changes to registered
 * listeners. Nested dialog fragments supply a tip message and loading text.
 */
package com.vallenix.android.base.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;

import com.vallenix.android.common.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.dialog.FbAlertDialogFragment;
import com.vallenix.android.dialog.ProgressDialogFragment;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityAnimations;
import unnamed.ValueConsumer;
import unnamed.DialogManager;
import unnamed.LogUtils;
import unnamed.PageTracker;
import unnamed.SourcePageHelper;
import unnamed.StatusBarUtil;
import unnamed.WindowUtils;
import unnamed.TouchTracker;
import unnamed.UserTracker;

public abstract class BaseActivity extends FbActivity implements ScreenAutoTracker {

    /**
     * Listeners cannot be removed; each added listener stays for the life of the activity.
     */
    public final List<ValueConsumer<Configuration>> configurationChangedListeners = new ArrayList<>();

    /** Each listener hears every later configuration change of this page. */
    public void addConfigurationChangedListener(ValueConsumer<Configuration> listener) {
        configurationChangedListeners.add(listener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Listeners run in the order they were added, after the framework has handled the change.
        for (ValueConsumer<Configuration> listener : configurationChangedListeners) {
            listener.accept(newConfig);
        }
    }

    public static final String TAG = BaseActivity.class.getName();

    @Override
    public boolean isFeatureEnabled() {
        return false;
    }

    @Override
    public DialogManager createDialogManager() {
        return new DialogManager<>(this);
    }

    /**
     * Subclasses override this to choose the colour that onCreate applies through setupTitleBar.
     */
    public int getTitleBarColor() {
        return com.vallenix.android.app.ui.R.color.title_bar_bg_default;
    }

    public BaseActivity getBaseActivity() {
        return this;
    }

    /** The view that takes the focus back when a page shows again: the one that held it last. */
    public android.view.View getFocusTarget() {
        return getCurrentFocus();
    }

    public void showIllegalCallAndFinish() {
        Toast.makeText(this, R.string.illegal_call, Toast.LENGTH_SHORT).show();
        finish();
    }

    public void setupTitleBar() {
        applyStatusBarColor(getTitleBarColor());
    }

    public void applyStatusBarColor(@ColorRes int resId) {
        // Resolved colour values are compared, not resource ids, so any resource with the
        // default's value gets the default style.
        final int defaultColor = getResources().getColor(com.vallenix.android.app.ui.R.color.title_bar_bg_default);
        final int currentColor = getResources().getColor(resId);
        StatusBarUtil.setColor(getWindow(), currentColor);
        if (currentColor == defaultColor) {
            StatusBarUtil.useDefaultStyle(getWindow());
        } else {
            StatusBarUtil.useCustomStyle(getWindow());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is recorded, so each gesture gives one timestamp; the event is
            // always dispatched.
            TouchTracker.getInstance().setLastTouchTime(System.currentTimeMillis());
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        // The two extras are independent; if both are true, both animations are applied,
        // left-right first.
        if (getIntent().getBooleanExtra("anim_left_right", false)) {
            ActivityAnimations.finishLeftRight(this);
        }
        if (getIntent().getBooleanExtra("anim_up_down", false)) {
            ActivityAnimations.finishUpDown(this);
        }
    }

    @Override
    public void onBroadcast(Intent intent) {
        super.onBroadcast(intent);
    }

    @Override
    public String getScreenUrl() {
        // Analytics sees each screen under its fully qualified class name.
        return getClass().getName();
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$title", getPageName());
        return properties;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar colour is applied first and transparency afterwards, so a screen that asks
        // for both ends with a transparent bar.
        if (!useCustomStatusBar()) {
            setupTitleBar();
        }
        if (useTransparentStatusBar()) {
            WindowUtils.transparentStatusBar(getWindow());
        }
    }

    /** A screen that colours the status bar itself says so here; the title bar colour is then not applied. */
    public boolean useCustomStatusBar() {
        return false;
    }

    /** A screen that styles the navigation bar itself says so here; this class leaves it alone either way. */
    public boolean useCustomNavigationBar() {
        return false;
    }

    /** A screen that draws under the status bar says so here. */
    public boolean useTransparentStatusBar() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // hashCode tells apart two instances of the same screen class in the log.
        LogUtils.log(TAG, String.format("%s-%s pause", getClass().getName(), this.hashCode()));
        // Pairs with pageStart in onResume under the same key and class, so time is counted per
        // visible stretch.
        PageTracker.pageEnd("page", getClass());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.log(TAG, String.format("%s-%s resume", getClass().getName(), this.hashCode()));
        PageTracker.pageStart("page", getClass());
        UserTracker.getInstance().onActivityResumed();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @androidx.annotation.Nullable Bundle options) {
        // The source page is attached before the launch, so the started screen can read where it
        // was opened from.
        SourcePageHelper.attach(intent, getPageName(), false);
        super.startActivityForResult(intent, requestCode, options);
    }

    /**
     * An alert without a title whose message comes from the "tip.message" argument.
     */
    public static class TipDialog extends FbAlertDialogFragment {

        public String message;


        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without arguments, message stays null.
            if (getArguments() != null) {
                message = getArguments().getString("tip.message");
            }
        }

        @Override
        public String getMessage() {
            return message;
        }

        @Override
        public String getTitle() {
            return "";
        }
    }

    public static class LoadingDataDialog extends ProgressDialogFragment {

        @Override
        public String getLoadingMessage() {
            return getString(R.string.loading);
        }
    }

    public static class ModelLoadingDialog extends ProgressDialogFragment {

        @Override
        public String getLoadingMessage() {
            return getString(R.string.loading);
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            // Cancelling the loading dialog ends the whole host screen.
            getActivity().finish();
        }
    }

}
