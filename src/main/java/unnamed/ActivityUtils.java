package unnamed;

import android.app.Activity;

/** Whether an activity can still show something. */
public final class ActivityUtils {

    public static boolean isAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
