/*
 * Brings a view into text input or out of it: with focus it gets the soft keyboard shown for it,
 * and without focus the keyboard of its window is hidden.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Gives a view the focus with the soft keyboard up, or takes both away.
 */
public class FocusHelper {

    public static void setFocus(Activity activity, View view, boolean focus) {
        // Without an activity or a view, nothing changes.
        if (activity == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus) {
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            view.clearFocus();
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
