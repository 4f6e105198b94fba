/*
 * Focuses the view, then asks the input method manager to show the keyboard for it implicitly.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Brings up the soft keyboard for a view. */
public final class SoftInputUtils {

    public static void show(Context context, View view) {
        view.requestFocus();
        // Posted so the request runs on a later turn of the view's thread, after focusing.
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }
}
