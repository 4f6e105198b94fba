/*
 * Stores the newest version the server named in private preferences and compares it with the
 * installed versionName to decide whether a red dot shows. update saves the version and then runs
 * every listener added through a producer. Producers read hasNewVersion on demand and register on
 * the one shared instance, so all settings cells see the same state.
 */
package com.vallenix.android.business.upgrade;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

import unnamed.RedDotProducer;
import unnamed.VersionUtils;

/**
 * Shows a red dot on the settings' "about" cell while the server names a newer app version than
 * the installed one.
 */
public class UpgradeRedDotManager {
    /**
     * The single instance owns the listener list that every UpgradeRedDotProducer adds to.
     */
    private static final UpgradeRedDotManager INSTANCE = new UpgradeRedDotManager();
    private static final String KEY_LATEST = "latest_version";
    private final java.util.List<Runnable> listeners = new java.util.ArrayList<>();

    public static UpgradeRedDotManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("upgrade_red_dot", Context.MODE_PRIVATE);
    }

    /** Keeps the newest version the server named. */
    public void update(VersionInfo versionInfo) {
        // A null info or a null version leaves the stored value as it was and runs no listeners.
        if (versionInfo != null && versionInfo.currentVersion != null) {
            prefs().edit().putString(KEY_LATEST, versionInfo.currentVersion).apply();
            // Iterating a copy keeps a listener that adds another listener during the run from
            // breaking the loop.
            for (Runnable listener : new java.util.ArrayList<>(listeners)) {
                listener.run();
            }
        }
    }

    public boolean hasNewVersion() {
        String installed;
        try {
            Context app = Utils.getApp();
            installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // With no package info, a null installed version goes on to isUpgradable as it is.
            installed = null;
        }
        // Before any update the stored latest version is null.
        return VersionUtils.isUpgradable(installed, prefs().getString(KEY_LATEST, null));
    }

    /** The red dot of a settings cell. */
    public static class UpgradeRedDotProducer implements RedDotProducer {
        public final Context context;
        public final Runnable onChanged;

        public UpgradeRedDotProducer(Context context, Runnable onChanged) {
            this.context = context;
            this.onChanged = onChanged;
        }

        @Override
        public boolean hasRedDot() {
            return getInstance().hasNewVersion();
        }

        @Override
        public void addListener(Runnable listener) {
            getInstance().listeners.add(listener);
        }
    }
}
