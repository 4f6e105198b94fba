package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * A broadcast that a dialog sends about itself (for example DIALOG_CANCELED): which dialog, shown
 * by which screen.
 */
public class DialogBroadcastIntent {
    public static final String EXTRA_DIALOG_CLASS = "dialog_class";
    public static final String EXTRA_ACTIVITY_CLASS = "activity_class";

    public final Intent intent;

    public DialogBroadcastIntent(Intent intent) {
        this.intent = intent;
    }

    /** Whether the broadcast is about a dialog of that class, shown by that screen's class. */
    public boolean matches(Activity activity, Class<?> dialogClass) {
        return dialogClass.getName().equals(intent.getStringExtra(EXTRA_DIALOG_CLASS))
                && activity.getClass().getName().equals(intent.getStringExtra(EXTRA_ACTIVITY_CLASS));
    }
}
