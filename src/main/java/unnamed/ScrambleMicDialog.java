/*
 * Shows a dialog that lets the user apply for the mic through the LiveEngine once, then switches
 * the action button to its applied image. Dismissing the dialog clears the engine reference, after
 * which the action button does nothing; the close button dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.databinding.VideoScrambleMicDialogBinding;
import com.vallenix.android.truman.engine.LiveEngine;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ScrambleMicDialog extends BaseDialog {
    public LiveEngine liveEngine;
    /**
     * Becomes true after the first applyMic call and is never reset in this class.
     */
    public boolean micScrambled = false;
    public VideoScrambleMicDialogBinding binding;

    public ScrambleMicDialog(@NonNull Context context, DialogManager dialogManager, BaseDialog.DialogListener dialogListener,
                             LiveEngine engine) {
        super(context, dialogManager, dialogListener);
        this.liveEngine = engine;
        // Because the dialog is not cancelable, back presses and outside touches do not close it;
        // the close button calls dismiss.
        this.setCancelable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = VideoScrambleMicDialogBinding.inflate(this.getLayoutInflater());
        this.setContentView(this.binding.getRoot());
        BaseDialog.applyWindowStyle(this, 16);
        // Dropping the engine on dismiss makes any later action tap skip applyMic.
        this.setOnDismissListener(dlg -> this.liveEngine = null);
        this.binding.action.setOnClickListener(v -> {
            // Applies for the mic only once per dialog
            if (liveEngine != null && !micScrambled) {
                liveEngine.applyMic();
                micScrambled = true;
                binding.action.setImageResource(R.drawable.video_scramble_mic_scrambled);
            }
            // Tracking runs for every tap, including taps that do not apply.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.binding.close.setOnClickListener(v -> {
            this.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
