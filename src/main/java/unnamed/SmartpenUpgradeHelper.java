package unnamed;

import android.app.Activity;

import com.vallenix.android.smartpen.upgrade.Config;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reminds the user, once, that the connected pen's firmware is below the configured minimum, and
 * offers the upgrade page.
 */
public final class SmartpenUpgradeHelper {

    private final Activity activity;
    private final AtomicBoolean upgradeFlag = new AtomicBoolean(false);

    public SmartpenUpgradeHelper(Activity activity) {
        this.activity = activity;
    }

    public void handleRemind(Config.SmartpenUpgradeRemind remind) {
        if (upgradeFlag.getAndSet(true) || !ActivityChecks.isAlive(activity)) {
            return;
        }
        Dialogs.alertWithTitle(activity, "智慧笔有新固件", remind.getUpgradeDesc(),
                () -> Router.getInstance().open(activity, "/smartpen/upgrade")).show();
    }

    public final AtomicBoolean getUpgradeFlag() {
        return upgradeFlag;
    }
}
