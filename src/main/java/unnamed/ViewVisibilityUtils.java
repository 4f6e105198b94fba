package unnamed;

import android.app.Activity;
import android.view.View;

/** Whether a view is still worth touching: attached, shown, in a live activity. */
public final class ViewVisibilityUtils {

    public static boolean isAlive(View view) {
        if (view == null) {
            return false;
        }
        Activity activity = ViewUtils.getActivity(view);
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }

    public static boolean isValid(View view) {
        return isAlive(view) && view.isAttachedToWindow();
    }

    public static boolean isShown(View view) {
        return view != null && view.isShown();
    }
}
