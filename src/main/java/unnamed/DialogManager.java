package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * The DialogManager of a screen of type T.
 */
public class DialogManager<T extends FragmentActivity> extends com.vallenix.android.app.ui.dialog.DialogManager {
    public DialogManager(T activity) {
        super(activity);
    }
}
