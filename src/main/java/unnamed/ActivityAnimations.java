package unnamed;

import android.app.Activity;

/**
 * The exit animations of a screen opened sideways or from below.
 */
public class ActivityAnimations {

    public static void finishLeftRight(Activity activity) {
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public static void finishUpDown(Activity activity) {
        activity.overridePendingTransition(0, android.R.anim.fade_out);
    }
}
