/*
 * Decides which upgrade prompt to raise by comparing the running app's version name with a
 * VersionInfo, and reports the outcome to the listener field. A version below minVersion triggers
 * a force upgrade. Otherwise, a version below warnVersion triggers a warning, unless the stored
 * dialog version has already reached versionId. Failing both, the app is notified of a new version
 * when the cached VersionInfo's currentVersion ranks above the app's version. UpgradeStorage reads
 * the cached VersionInfo and the dialog version from RemoteConfig under the "app_upgrade" group. A
 * single shared instance is created lazily by getInstance.
 */
package unnamed;

import android.content.Context;

import com.vallenix.android.business.upgrade.VersionInfo;
import com.vallenix.android.common.FbAppConfig;

/**
 * App 升级管理器
 */
public class AppUpgradeManager {
    public static AppUpgradeManager instance;

    public static void openUpgradeUrl(Context context, String downloadUrl) {
        // Nothing is opened when CharSequenceUtils.isEmpty reports the URL empty.
        if (!CharSequenceUtils.isEmpty(downloadUrl))
            PdfNavigator.open(context, downloadUrl);
    }

    /**
     * @return 获取 AppUpgradeManager 实例
     */
    public static AppUpgradeManager getInstance() {
        // Double-checked creation: the second null test inside the lock stops two threads that
        // both saw null from each building an instance.
        if (instance == null) {
            synchronized (AppUpgradeManager.class) {
                if (instance == null) {
                    instance = new AppUpgradeManager();
                }
            }
        }
        return instance;
    }

    /**
     * 是否存在更新的版本
     */
    public boolean hasNewerVersion() {
        // With no cached VersionInfo there is nothing to compare against, so the answer is false.
        VersionInfo versionInfo = UpgradeStorage.getCachedVersionInfo();
        if (versionInfo == null) {
            return false;
        }
        // A negative result means the app's version name ranks below the cached currentVersion.
        return VersionComparator.compare(FbAppConfig.getInstance().getVersionName(), versionInfo.currentVersion) < 0;
    }

    /**
     * 检查更新
     */
    public void checkUpgrade(Context context, VersionInfo versionInfo) {
        String appVersionName = FbAppConfig.getInstance().getVersionName();
        // Forced when VersionComparator ranks the app version below minVersion.
        boolean showForceUpgrade = VersionComparator.compare(appVersionName, versionInfo.minVersion) < 0;
        // 1. 检测最低版本；2. 检测升级警告
        if (showForceUpgrade) {
            if (listener != null) {
                // 强制更新
                listener.onForceUpgrade(context, versionInfo);
            }
            // Returns even when no listener is set, so the warning and new-version checks are
            // never reached for a version below minVersion.
            return;
        } else {
            boolean needUpgrade = VersionComparator.compare(appVersionName, versionInfo.warnVersion) < 0;
            // The stored dialog version defaults to 0 when absent, so any versionId above 0 is
            // warned about until a value at least as large is stored.
            boolean hadUpgraded = UpgradeStorage.getDialogVersion() >= versionInfo.versionId;
            if (needUpgrade && !hadUpgraded) {
                // 提醒升级
                if (listener != null) {
                    listener.onUpgradeWarning(context, versionInfo);
                }
                // Returning here keeps a single call from raising both a warning and a new-version
                // notice.
                return;
            }
        }
        // 缓存的最新版本
        VersionInfo cachedVersionInfo = UpgradeStorage.getCachedVersionInfo();
        // Reached when the app is at or above warnVersion, or when the warning is already
        // recorded; the cached info drives this step, not the passed versionInfo.
        if (cachedVersionInfo != null) {
            // 最新版本存在更新
            if (CharSequenceUtils.isNotEmpty(cachedVersionInfo.currentVersion)) {
                String baseVersion = appVersionName;
                // The arguments are in the reverse order to the checks above, so a positive result
                // means the cached version ranks above the app's.
                if (VersionComparator.compare(cachedVersionInfo.currentVersion, baseVersion) > 0) {
                    if (listener != null) {
                        listener.onNewVersionAvailable(context, cachedVersionInfo);
                    }
                }
            }
        }
    }

    /**
     * May be null; every callback above is guarded, so without a listener, checkUpgrade only reads
     * versions and storage.
     */
    public UpgradeListener listener;

    /**
     * 升级监听器
     */
    public interface UpgradeListener {
        /**
         * 强制更新
         */
        void onForceUpgrade(Context context, VersionInfo versionInfo);

        /**
         * 检测到新版本
         */
        void onNewVersionAvailable(Context context, VersionInfo versionInfo);

        /**
         * 版本警告
         */
        void onUpgradeWarning(Context context, VersionInfo versionInfo);
    }

    /**
     * 升级存储器
     */
    public static class UpgradeStorage {
        /**
         * Reads the key "version.upgrade.dialog", falling back to 0 when no value is stored.
         */
        public static long loadDialogVersion() {
            return RemoteConfig.getLong("app_upgrade", "version.upgrade.dialog", 0L);
        }

        public static void saveDialogVersion(long version) {
            RemoteConfig.putLong("app_upgrade", "version.upgrade.dialog", version);
        }

        public static long getDialogVersion() {
            return loadDialogVersion();
        }

        /**
         * Can return null when nothing is cached; both callers test for that before use.
         */
        public static VersionInfo getCachedVersionInfo() {
            // 本地缓存的版本升级信息
            return (VersionInfo) RemoteConfig.getObject("app_upgrade", "version.info", VersionInfo.class);
        }
    }
}
