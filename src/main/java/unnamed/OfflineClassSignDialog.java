/*
 * Shows a dialog titled for course sign-in, with the episode's title as its text. The sign button
 * closes it and reports the episode as signed, while the cancel and close buttons close it and
 * report a cancel. The dialog sends no request itself; what a sign-in means is left to the
 * listener.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.video.databinding.OfflineClassSignDialogBinding;

/** Asks the user to sign in to an offline class before its live episode opens. */
public class OfflineClassSignDialog extends BaseDialog {
    public final Episode episode;
    public final Listener signListener;

    public OfflineClassSignDialog(@NonNull FbActivity activity, @NonNull Episode episode, @NonNull Listener listener) {
        super(activity, activity.getDialogManager(), null);
        this.episode = episode;
        this.signListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OfflineClassSignDialogBinding binding = OfflineClassSignDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Not cancelable, so back presses and outside taps do nothing and the user has to press
        // one of the three buttons.
        setCancelable(false);
        binding.title.setText("课程签到");
        binding.signDesc.setText(episode.getTitle());
        binding.sign.setOnClickListener(v -> {
            // The dialog is dismissed before the callback runs, so the listener can move on with
            // the dialog already gone.
            dismiss();
            signListener.onSignSuccess(episode);
        });
        binding.cancel.setOnClickListener(v -> cancelSign());
        binding.close.setOnClickListener(v -> cancelSign());
    }

    private void cancelSign() {
        dismiss();
        signListener.onCancel();
    }

    public interface Listener {
        void onSignSuccess(@NonNull Episode episode);

        void onCancel();
    }
}
