package com.vallenix.android.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

import com.vallenix.android.app.ui.dialog.DialogManager;

import butterknife.ButterKnife;

import unnamed.BroadcastRegistrar;
import unnamed.PageRouter;
import unnamed.Router;
import unnamed.StatusBarUtil;
import unnamed.ViewBindingHelper;

/**
 * Base of every screen. On create it fills the route parameters (@PathVariable, @RequestParam)
 * from the intent, shows getLayoutId() when a screen gives one (binding its @BindView fields), else
 * the @ViewBinding field's layout, and registers the
 * local broadcasts of createBroadcastRegistrar, which arrive at onBroadcast until destroy.
 */
public abstract class FbActivity extends AppCompatActivity implements BroadcastRegistrar.BroadcastListener {
    public DialogManager dialogManager;
    public BroadcastRegistrar broadcastRegistrar;
    public PageRouter pageRouter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(getIntent().getExtras(), this);
        dialogManager = createDialogManager();
        if (getStatusBarColor() != 0) {
            getWindow().setStatusBarColor(getStatusBarColor());
        }
        if (getBackgroundColorRes() != 0) {
            getWindow().setBackgroundDrawableResource(getBackgroundColorRes());
        }
        View root = getLayoutId() != 0 ? null : ViewBindingHelper.inflate(this, FbActivity.class, getLayoutInflater(), null, false);
        if (root != null) {
            setContentView(root);
        } else if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        initStatusBar();
        broadcastRegistrar = createBroadcastRegistrar();
        if (!broadcastRegistrar.hasNoReceivers()) {
            broadcastRegistrar.register(LocalBroadcastManager.getInstance(this));
        }
    }

    @Override
    public void onDestroy() {
        if (broadcastRegistrar != null) {
            broadcastRegistrar.unregister(LocalBroadcastManager.getInstance(this));
        }
        if (dialogManager != null) {
            dialogManager.dismissProgress();
        }
        super.onDestroy();
    }

    public int getLayoutId() {
        return 0;
    }

    public DialogManager createDialogManager() {
        return new DialogManager(this);
    }

    public DialogManager getDialogManager() {
        return dialogManager;
    }

    /** Starts screens for a result through this screen's ActivityResultRegistry. */
    public PageRouter getPageRouter() {
        if (pageRouter == null) {
            pageRouter = new PageRouter(getActivityResultRegistry());
        }
        return pageRouter;
    }

    public PageRouter getResultLauncher() {
        return getPageRouter();
    }

    /** Handles a result of startActivityForResult; true when it took the result. */
    public interface ActivityResultHandler {
        boolean onActivityResult(int requestCode, int resultCode, Intent data);
    }

    public final List<ActivityResultHandler> activityResultHandlers = new ArrayList<>();

    public void addActivityResultHandler(ActivityResultHandler handler) {
        activityResultHandlers.add(handler);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ActivityResultHandler handler : activityResultHandlers) {
            if (handler.onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public BroadcastRegistrar createBroadcastRegistrar() {
        return new BroadcastRegistrar();
    }

    @Override
    public void onBroadcast(Intent intent) {
    }

    public FbActivity getActivity() {
        return this;
    }

    public String getPageId() {
        return getClass().getSimpleName();
    }

    public String getPageName() {
        return getPageId();
    }

    /** A colour for the status bar; 0 keeps the theme's. */
    /** The window's background colour resource; 0 keeps the theme's. */
    public int getBackgroundColorRes() {
        return 0;
    }

    public int getStatusBarColor() {
        return 0;
    }

    public boolean isLightStatusBar() {
        return true;
    }

    /** Whether the screen runs under the status bar. */
    public boolean isFullScreen() {
        return false;
    }

    /** Styles the status bar once the content is set: laid under it, and with dark icons on a light bar. */
    public void initStatusBar() {
        if (isFullScreen()) {
            StatusBarUtil.setTranslucent(getWindow());
        }
        if (isLightStatusBar()) {
            StatusBarUtil.useDefaultStyle(getWindow());
        }
    }

    public boolean isFeatureEnabled() {
        return true;
    }
}
