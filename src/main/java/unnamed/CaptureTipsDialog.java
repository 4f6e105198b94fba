/*
 * Uses the transparent dialog style, and binding holds the tips layout, which is read only after
 * super.onCreate has run. Both buttons dismiss the dialog; only the negative one also records with
 * OcrTipsManager that the tips were shown.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.databinding.ShenlunOcrCaptureTipsDialogBinding;
import com.vallenix.android.viewbinding.ViewBinding;

/** The tip before taking the picture. The negative button hides it for good. */
public class CaptureTipsDialog extends BaseDialog {
    @ViewBinding
    public ShenlunOcrCaptureTipsDialogBinding binding;

    public CaptureTipsDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null, R.style.Dialog_Transparent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.positive.setOnClickListener(v -> dismiss());
        binding.negative.setOnClickListener(v -> {
            OcrTipsManager.getInstance().setCaptureTipsShown();
            dismiss();
        });
    }
}
