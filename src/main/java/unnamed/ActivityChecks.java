/*
 * Reports whether an activity is non-null and neither finishing nor destroyed, so UI work on it
 * can still be done.
 */
package unnamed;

import android.app.Activity;

public final class ActivityChecks {

    private ActivityChecks() {
    }

    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
