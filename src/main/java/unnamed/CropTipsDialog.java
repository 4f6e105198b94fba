/*
 * A transparent dialog whose two buttons both close it. Only the negative button first tells
 * OcrTipsManager that the crop tip has been shown.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.ocr.R;
import com.vallenix.android.module.ocr.databinding.ShenlunOcrCropTipsDialogBinding;
import com.vallenix.android.viewbinding.ViewBinding;

/** The tip before cropping the picture. The negative button hides it for good. */
public class CropTipsDialog extends BaseDialog {
    @ViewBinding
    public ShenlunOcrCropTipsDialogBinding binding;

    public CropTipsDialog(@NonNull Context context, DialogManager dialogManager) {
        super(context, dialogManager, null, R.style.Dialog_Transparent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.positive.setOnClickListener(v -> dismiss());
        binding.negative.setOnClickListener(v -> {
            // The positive button only closes the dialog and leaves this flag unset.
            OcrTipsManager.getInstance().setCropTipsShown();
            dismiss();
        });
    }
}
