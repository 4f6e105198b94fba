package unnamed;

import android.app.Activity;

import java.util.List;

/**
 * Shows a screen's guides in one guide dialog, unless the screen is closing or there is none.
 */
public class GuideManager {
    public final Activity activity;
    public GuideDialog.Callback callback;
    public GuideDialog dialog;

    public GuideManager(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(GuideDialog.Callback callback) {
        this.callback = callback;
    }

    public void show(List<GuideItem> guides) {
        if (guides == null || guides.isEmpty() || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        dialog = new GuideDialog(activity, guides, callback);
        dialog.show();
    }
}
