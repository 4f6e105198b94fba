/*
 * Shows the member encouragement layout as a dialog. Its buy button opens the pay page for the
 * given member type, from the activity the dialog was built with.
 */
package unnamed;

import android.os.Bundle;

import com.vallenix.android.module.vip.databinding.VipEncourageNotMemberDialogBinding;
import com.vallenix.android.module.vip.rights.RightsUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;

/**
 * Tells a non-member that the teacher's encouragement is a member right; its button opens the
 * member type's pay page.
 */
public class RightsMemberDialog extends FbBaseDialog {
    public final FbActivity activity;
    public final int memberType;

    public RightsMemberDialog(FbActivity activity, DialogManager dialogManager, int memberType, DialogListener listener) {
        // The dialog manager and listener go to the base dialog; this class only uses the activity
        // and the member type.
        super(activity, dialogManager, listener);
        this.activity = activity;
        this.memberType = memberType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VipEncourageNotMemberDialogBinding binding = VipEncourageNotMemberDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Passes a fixed label string to the pay page along with the member type. The dialog is
        // not dismissed here.
        binding.buyMember.setOnClickListener(v -> RightsUtils.openPayPage(activity, memberType, "名师打气"));
    }
}
