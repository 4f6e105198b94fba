package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.snmanage.databinding.SnManageNoProducedDateDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Tells that an item without its production or expiry date gets no reminders. Both buttons save
 * the item: the negative one with false (do not remind again), the positive one with true.
 */
public final class RequiredDateHintDialog extends BaseDialog {
    public final Function1<Boolean, Unit> listener;

    public RequiredDateHintDialog(@NonNull Context context, DialogManager dialogManager, Function1<Boolean, Unit> listener) {
        super(context, dialogManager, null);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BaseDialog.setup(this);
        SnManageNoProducedDateDialogBinding binding = SnManageNoProducedDateDialogBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        binding.dialogNegativeBtn.setOnClickListener(v -> {
            dismiss();
            listener.invoke(false);
        });
        binding.dialogPositiveBtn.setOnClickListener(v -> {
            dismiss();
            listener.invoke(true);
        });
    }
}
