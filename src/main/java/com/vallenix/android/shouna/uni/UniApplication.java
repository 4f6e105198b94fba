package com.vallenix.android.shouna.uni;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.tencent.tinker.entry.DefaultApplicationLike;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.module.account.privacy.PrivacyManager;

import unnamed.AppBootstrap;
import unnamed.ApplicationHolder;
import unnamed.FbRuntime;
import unnamed.RouteHandler;
import unnamed.Router;

/**
 * The app, started by UniTinkerApplication once the patch loader ran: it holds the application
 * for the rest of the code, sets the app's identity, loads the routes and sets up networking.
 * What needs the privacy agreement runs in initAfterPrivacy, at start once agreed, or when the
 * user agrees.
 */
public class UniApplication extends DefaultApplicationLike {
    public static final String APP_NAME = "shouna";

    public UniApplication(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                          long applicationStartElapsedTime, long applicationStartMillisTime, Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime, applicationStartMillisTime, tinkerResultIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Application app = getApplication();
        ApplicationHolder.set(app);
        FbRuntime.getInstance().init(app);
        initAppConfig(app);
        AppBootstrap.initialize(app);
        RouteHandler.register(Router.getInstance());
        if (PrivacyManager.isAgreed()) {
            initAfterPrivacy(app);
        }
    }

    public static void initAppConfig(Application app) {
        String versionName = "";
        int versionCode = 0;
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // the running package always knows itself
        }
        boolean debug = (app.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        FbAppConfig.getInstance().init(APP_NAME, APP_NAME, app.getPackageName(), versionName, versionCode,
                debug, FbAppConfig.ServerType.ONLINE);
    }

    /** Records the agreement; what waits for it starts here. */
    public static void initAfterPrivacy(Application app) {
        PrivacyManager.setAgreed(true);
    }
}
