package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.vallenix.android.app.ui.dialog.DialogManager;

/**
 * A dialog of the app's screens: it keeps the screen's dialog manager for its subclasses, shows
 * the layout of its @ViewBinding field, and tells its listener when it is cancelled or dismissed.
 */
public class FbBaseDialog extends Dialog {
    public final DialogManager dialogManager;
    public final DialogListener listener;

    public interface DialogListener {
        default void onCancel() {
        }

        default void onDismiss() {
        }
    }

    public FbBaseDialog(Context context, DialogManager dialogManager, DialogListener listener) {
        this(context, dialogManager, listener, 0);
    }

    public FbBaseDialog(Context context, DialogManager dialogManager, DialogListener listener, int theme) {
        super(context, theme);
        this.dialogManager = dialogManager;
        this.listener = listener;
        if (listener != null) {
            setOnCancelListener(d -> listener.onCancel());
            setOnDismissListener(d -> listener.onDismiss());
        }
    }

    /** A dialog with a @ViewBinding field shows that binding's layout. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = ViewBindingHelper.inflate(this, FbBaseDialog.class, getLayoutInflater(), null, false);
        if (root != null) {
            setContentView(root);
        }
    }
}
