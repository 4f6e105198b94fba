/*
 * Hands out one shared AppServices through getInstance, and from it the upgrade offer and the
 * official account names the about page uses. The upgrade offer shows a confirm dialog naming the
 * new version and, when the user accepts, opens this package's entry in an app store. The account
 * names come from the application's app_name string, so ApplicationHolder must already hold the
 * application.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.vallenix.android.business.upgrade.VersionInfo;
import com.vallenix.android.setting.R;
import com.vallenix.android.setting.about.AboutActivity;

/** The app-wide services the about page uses: the upgrade offer and the official accounts. */
public class AppServices {
    public static final AppServices instance = new AppServices();

    public static AppServices getInstance() {
        return instance;
    }

    /**
     * Each call makes a new UpgradeService; it keeps no state, so callers need not hold on to it.
     */
    public UpgradeService getUpgradeService() {
        return new UpgradeService();
    }

    /** The official WeChat and Weibo accounts go by the app's name. */
    public AboutActivity.OfficialAccounts getOfficialAccounts() {
        // Read once, when the accounts object is made, and both accounts return this same string;
        // getApp must already return the application here, or this line throws.
        String name = ApplicationHolder.getApp().getString(R.string.app_name);
        return new AboutActivity.OfficialAccounts() {
            @Override
            public String getWeiboAccount() {
                return name;
            }

            @Override
            public String getWechatAccount() {
                return name;
            }
        };
    }

    /** Offers the newer version; accepting opens the app's page in the app store. */
    public static class UpgradeService {
        public void showUpgrade(Activity activity, VersionInfo versionInfo) {
            new ConfirmDialog.ConfirmDialogBuilder(activity)
                    .setMessage("发现新版本 " + versionInfo.currentVersion + "，现在去更新吗？")
                    .setNegativeText("以后再说")
                    .setPositiveText("去更新")
                    .setListener(new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onPositiveClick() {
                            try {
                                // The market: scheme plus the package name lets whichever store
                                // app handles it open this app's own page.
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                            } catch (ActivityNotFoundException e) {
                                // With no store app installed, startActivity throws
                                // ActivityNotFoundException, so the user gets a toast instead of a
                                // crash.
                                ToastHelper.toast("没有可以打开的应用市场");
                            }
                        }
                    })
                    .build()
                    .show();
        }
    }
}
