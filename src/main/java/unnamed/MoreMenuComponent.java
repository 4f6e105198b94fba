/*
 * The constructor inflates the panel into the container, binds each control to the Listener and
 * hides the container. show() refreshes the switch from the listener's text and the saved setting
 * before making the panel visible; hide() and isShowing() both work only through the container's
 * visibility. The volume bar holds offsets from minVolume, set by setVolumeRange, while the
 * brightness bar holds raw values. The listener's text is read again both at show() and at each
 * switch click, and serves as the setting's key.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.databinding.VideoMoreMenuViewBinding;

/**
 * The "more" panel of a play page: volume and brightness bars, picture-in-picture, complaint and,
 * where the page has one, a switch (its text comes from the listener; none hides it), kept in the
 * "video" settings under that text, the key the player view reads.
 */
public class MoreMenuComponent implements ChatTabLifecycle {
    public final ViewGroup container;
    public final Listener listener;
    public final VideoMoreMenuViewBinding binding;
    /**
     * The lowest volume; progress 0 of the volume bar stands for it.
     */
    public int minVolume;

    public MoreMenuComponent(@NonNull ViewGroup container, @NonNull Listener listener) {
        this.container = container;
        this.listener = listener;
        // attachToParent is true, so the panel is added to the container here.
        binding = VideoMoreMenuViewBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        // A tap on the panel's root, outside its body, closes it.
        binding.getRoot().setOnClickListener(v -> hide());
        // The empty listener makes the body clickable, so a tap on it is taken there and does not
        // reach the root and close the panel.
        binding.backgroundContainer.setOnClickListener(v -> {
        });
        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are reported, so the setProgress in setVolumeRange does not echo
                // back to the listener.
                if (fromUser) {
                    // Adds back the offset: with minVolume 2 and progress 5 the listener gets 7.
                    listener.onVolumeChanged(progress + minVolume);
                }
            }
        });
        binding.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Brightness is passed on unshifted, as setBrightness stores it.
                    listener.onBrightnessChanged(progress);
                }
            }
        });
        View.OnClickListener pip = v -> listener.onPipClick();
        binding.pipSwitchIcon.setOnClickListener(pip);
        binding.pipSwitchText.setOnClickListener(pip);
        // The complaint action closes the panel first; picture-in-picture leaves it open.
        View.OnClickListener report = v -> {
            hide();
            listener.onReportClick();
        };
        binding.complainIcon.setOnClickListener(report);
        binding.complainText.setOnClickListener(report);
        View.OnClickListener selection = v -> {
            // The key is read again at click time, so it follows the listener's current text.
            String key = listener.getSelectionText();
            // Flips the switch's current state.
            boolean selected = !binding.scrollMessageSwitchIcon.isSelected();
            binding.scrollMessageSwitchIcon.setSelected(selected);
            // Saved in the "video" settings under the text, the key show() reads back.
            RemoteConfig.put("video", key, selected);
            listener.onSelectionChanged(key, selected);
        };
        binding.scrollMessageSwitchIcon.setOnClickListener(selection);
        binding.scrollMessageSwitchText.setOnClickListener(selection);
        // The panel starts hidden until show().
        container.setVisibility(View.GONE);
    }

    /**
     * Shifts the range to start at 0: min 1, max 15, volume 6 gives bar max 14 and progress 5.
     */
    public void setVolumeRange(int min, int max, int volume) {
        minVolume = min;
        binding.volumeSeekBar.setMax(max - min);
        binding.volumeSeekBar.setProgress(volume - min);
    }

    /** The webrtc pages' name for setVolumeRange. */
    public void setVolume(int min, int max, int volume) {
        setVolumeRange(min, max, volume);
    }

    public void setBrightness(int brightness, int max) {
        binding.brightnessSeekBar.setMax(max);
        binding.brightnessSeekBar.setProgress(brightness);
    }

    public void show() {
        String text = listener.getSelectionText();
        // A null text hides both the switch icon and its label.
        int visibility = text == null ? View.GONE : View.VISIBLE;
        binding.scrollMessageSwitchIcon.setVisibility(visibility);
        binding.scrollMessageSwitchText.setVisibility(visibility);
        if (text != null) {
            binding.scrollMessageSwitchText.setText(text);
            // With nothing saved under the text, the switch shows as on.
            binding.scrollMessageSwitchIcon.setSelected(RemoteConfig.getBoolean("video", text, true));
        }
        container.setVisibility(View.VISIBLE);
        // Called on every show(), even when the panel is already visible.
        listener.onPipShown();
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    public boolean isShowing() {
        return container.getVisibility() == View.VISIBLE;
    }

    public interface Listener {
        String getSelectionText();

        void onSelectionChanged(String text, boolean hasSelection);

        void onVolumeChanged(int volume);

        void onBrightnessChanged(int brightness);

        void onPipClick();

        void onPipShown();

        void onReportClick();
    }

    /**
     * Empty start and stop callbacks, so each bar's listener overrides only onProgressChanged.
     */
    private abstract static class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
