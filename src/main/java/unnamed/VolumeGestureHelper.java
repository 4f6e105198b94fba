package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.play.common.volume.VolumePresenter;

/**
 * Turns a vertical drag on the right half of the video into volume, a whole drag over the video's
 * height being the whole range, and shows the level in the middle while dragging.
 */
public class VolumeGestureHelper implements VolumeListener {
    public final ViewGroup container;
    public final TextView indicator;
    public VolumePresenter presenter;
    public int startVolume = -1;
    public boolean dragging;

    public VolumeGestureHelper(@NonNull ViewGroup container) {
        this.container = container;
        indicator = BrightnessController.addIndicator(container);
    }

    public void setVolumePresenter(VolumePresenter presenter) {
        this.presenter = presenter;
    }

    /** ratio is the drag up from its start over the video's height. */
    public void onGestureScroll(float ratio) {
        if (presenter == null) {
            return;
        }
        dragging = true;
        if (startVolume < 0) {
            startVolume = presenter.getVolume();
        }
        int range = presenter.getMaxVolume() - presenter.getMinVolume();
        int volume = Math.min(presenter.getMaxVolume(), startVolume + Math.round(ratio * range));
        presenter.setVolume(volume, 0);
        onVolumeChanged(presenter.getMinVolume(), presenter.getMaxVolume(), presenter.getVolume());
    }

    public void onGestureEnd() {
        startVolume = -1;
        dragging = false;
        indicator.setVisibility(View.GONE);
    }

    /** Shown only while the user drags; changes from the system keys are not shown. */
    @Override
    public void onVolumeChanged(int minVolume, int maxVolume, int volume) {
        if (!dragging || maxVolume <= minVolume) {
            return;
        }
        indicator.setText(String.format("音量 %d%%", (volume - minVolume) * 100 / (maxVolume - minVolume)));
        indicator.setVisibility(View.VISIBLE);
    }
}
