package com.vallenix.android.module.account.privacy;

import android.content.Context;
import android.content.Intent;

import unnamed.ApplicationHolder;
import unnamed.RemoteConfig;
import unnamed.UserManager;

/**
 * Whether the user agreed to the privacy terms. Revoking the agreement signs the user out and
 * brings back the start screen, flagged so that it goes on to login.
 */
public class PrivacyManager {
    public static final String PREF = "privacy.pref";
    public static final String KEY_AGREED = "privacy.agreed";
    public static final String EXTRA_REVOKED = "privacy.revoked";

    public static boolean isAgreed() {
        return RemoteConfig.getBoolean(PREF, KEY_AGREED, false);
    }

    public static boolean isPrivacyAgreed() {
        return isAgreed();
    }

    public static void setAgreed(boolean agreed) {
        RemoteConfig.put(PREF, KEY_AGREED, agreed);
    }

    /** True for the start screen's intent after a revoke. */
    public static boolean checkIntent(Intent intent) {
        return intent != null && intent.getBooleanExtra(EXTRA_REVOKED, false);
    }

    public static void onRevoked() {
        setAgreed(false);
        UserManager.getInstance().clearSession();
        Context context = ApplicationHolder.getApp();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(EXTRA_REVOKED, true);
            context.startActivity(intent);
        }
    }
}
