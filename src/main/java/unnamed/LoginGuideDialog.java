/*
 * Shows the login guide from its bound layout. Cancel only closes it, while the other button
 * closes it and then runs the caller's onLogin action.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.vip.databinding.VipMemberLoginGuideDialogBinding;

/** Asks a guest to log in before buying a membership; "get it now" leads to the login. */
public class LoginGuideDialog extends FbBaseDialog {
    public final Runnable onLogin;

    public LoginGuideDialog(Context context, DialogManager dialogManager, Runnable onLogin) {
        super(context, dialogManager, null);
        this.onLogin = onLogin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VipMemberLoginGuideDialogBinding binding = VipMemberLoginGuideDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.cancel.setOnClickListener(v -> dismiss());
        binding.getNow.setOnClickListener(v -> {
            // Dismissing first means the dialog is already closed by the time onLogin runs.
            dismiss();
            onLogin.run();
        });
    }
}
