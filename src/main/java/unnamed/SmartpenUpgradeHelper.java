package unnamed;

import com.vallenix.android.smartpen.upgrade.Config;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SmartpenUpgradeHelper {

    private void handleRemind(Config.SmartpenUpgradeRemind remind) {
        throw null;
    }

    public final AtomicBoolean getUpgradeFlag() {
        throw null;
    }

}
