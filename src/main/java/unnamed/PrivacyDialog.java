package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.shouna.R;

/**
 * Asks the user to agree to the user agreement and privacy policy; the answer goes to the
 * callback. It can only be closed by an answer.
 */
public class PrivacyDialog {
    public final Context context;
    public final DialogManager dialogManager;
    public final ValueConsumer<Boolean> callback;
    public AlertDialog dialog;

    public PrivacyDialog(Context context, DialogManager dialogManager, ValueConsumer<Boolean> callback) {
        this.context = context;
        this.dialogManager = dialogManager;
        this.callback = callback;
    }

    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.privacy_dialog_title)
                .setMessage(R.string.privacy_dialog_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_dialog_agree, (d, which) -> callback.accept(true))
                .setNegativeButton(R.string.privacy_dialog_disagree, (d, which) -> callback.accept(false))
                .create();
        dialog.show();
    }
}
