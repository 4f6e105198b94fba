/*
 * Dialog with a close button and an open button. Close dismisses the dialog; open hands the stored
 * content string to the shared Router together with the dialog's context.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.ke.databinding.KeItemAssistBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AssistDialog extends BaseDialog {
    public final String content;

    public AssistDialog(@NonNull Context context, DialogManager dialogManager,
                        BaseDialog.DialogListener listener, String content) {
        super(context, dialogManager, listener);
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KeItemAssistBinding binding = KeItemAssistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.close.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.open.setOnClickListener(v -> {
            // When content is null or empty, open does nothing but record the click. Neither
            // branch of open dismisses the dialog, so it stays on screen after navigating.
            if (TextUtils.isEmpty(content)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Router.getInstance().open(getContext(), content);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
