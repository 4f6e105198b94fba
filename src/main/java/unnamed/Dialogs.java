/*
 * Builds one-button alerts that the back key and outside taps cannot close, so the button is the
 * only way out; alert is alertWithTitle with no title.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

/** Plain alerts with one button that runs an action. */
public final class Dialogs {

    private Dialogs() {
    }

    public static AlertDialog alert(Activity activity, String message, Runnable onConfirm) {
        return alertWithTitle(activity, null, message, onConfirm);
    }

    /**
     * Returns the dialog unshown, so the caller must call show. A null onConfirm just closes the
     * dialog.
     */
    public static AlertDialog alertWithTitle(Activity activity, String title, String message, Runnable onConfirm) {
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.run();
                    }
                })
                .create();
    }
}
