package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.vallenix.android.app.ui.dialog.DialogManager;

/**
 * A dialog of a screen: holds the screen's DialogManager, and tells its listener when it is
 * dismissed. The static helpers set up the window of any dialog.
 */
public class BaseDialog extends Dialog {

    public DialogManager dialogManager;
    public DialogListener listener;

    public BaseDialog(Context context, DialogManager dialogManager, DialogListener listener) {
        this(context, dialogManager, listener, 0);
    }

    public BaseDialog(Context context, DialogManager dialogManager, DialogListener listener, int themeResId) {
        super(context, themeResId);
        this.dialogManager = dialogManager;
        this.listener = listener;
        if (listener != null) {
            setOnCancelListener(d -> listener.onCancel());
        }
    }

    /** A dialog with a @ViewBinding field shows that binding's layout. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = ViewBindingHelper.inflate(this, BaseDialog.class, getLayoutInflater(), null, false);
        if (root != null) {
            setContentView(root);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /** Full width, no window background, with the given soft input mode. */
    public static void applyWindowStyle(Dialog dialog, int softInputMode) {
        Window window = setFullWidth(dialog);
        if (window != null) {
            window.setSoftInputMode(softInputMode);
        }
    }

    public static Window setFullWidth(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return window;
    }

    public static void initWindow(Dialog dialog) {
        setFullWidth(dialog);
    }

    public static void setup(Dialog dialog) {
        setFullWidth(dialog);
    }

    public static void setupWindow(Dialog dialog) {
        setFullWidth(dialog);
    }

    public interface DialogListener {
        default void onCancel() {
        }

        default void onDismiss() {
        }
    }
}
