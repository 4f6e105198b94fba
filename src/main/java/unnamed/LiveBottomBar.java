/*
 * Bottom bar for a live video panel. It inflates its layout binding into a given container, shows
 * or hides that container, and writes live-time and page text into the bound views. The
 * constructor inflates at once, so binding is set before any other method runs. Every setter goes
 * through binding, and getString reads resources from the inflated root. onOrientationChanged lets
 * the superclass handle the change first, then resizes the shadow and the icon margin.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.R;
import com.vallenix.android.module.video.databinding.VideoLiveBottomBarBinding;

public class LiveBottomBar extends FunctionPanel {
    @NonNull
    public final ViewGroup container;
    public VideoLiveBottomBarBinding binding;

    public LiveBottomBar(@NonNull ViewGroup container) {
        this.container = container;
        inflateBinding();
    }

    @Override
    @NonNull
    public LinearLayout getContainer() {
        return binding.funcContainer;
    }

    public final String getString(@StringRes int id) {
        return binding.getRoot().getResources().getString(id);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    public void inflateBinding() {
        // Clears the container first so repeated inflation doesn't stack layouts. Inflating with
        // attach set to true adds the new root to the container.
        container.removeAllViews();
        binding = VideoLiveBottomBarBinding.inflate(
                LayoutInflater.from(container.getContext()),
                container,
                true
        );
    }

    public void setLiveTime(boolean live, long liveTime) {
        long now = System.currentTimeMillis();
        // The text depends on state. When live, it shows the time elapsed since liveTime. When not
        // live and liveTime has passed, it shows the elapsed time with the expired string.
        // Otherwise it shows the time remaining; for example, liveTime 60000 ms ahead of now
        // formats 60000.
        String text = live ? String.format(
                getString(R.string.play_live_time_play),
                TimeFormatter.format(now - liveTime)
        ) : (now > liveTime ? String.format(
                getString(R.string.play_live_time_expired),
                TimeFormatter.format(now - liveTime)
        ) : String.format(
                getString(R.string.play_live_time_preplay),
                TimeFormatter.format(liveTime - now)
        ));
        binding.liveTime.setText(text);
    }

    public void setPageIndex(int index, int maxIndex) {
        // index is zero-based, so it is shown plus one, while maxIndex is printed as given: (0, 5)
        // reads 1 / 5.
        binding.pageIndex.setText(String.valueOf(index + 1));
        binding.pageTotal.setText(String.format(" / %s", maxIndex));
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onOrientationChanged(int orientation) {
        super.onOrientationChanged(orientation);
        ((ConstraintLayout.LayoutParams) binding.shadowBg.getLayoutParams()).height = DensityUtils.dpToPx(
                isNightMode() ? 70.0F : 60.0F);
        ((ConstraintLayout.LayoutParams) binding.liveIcon.getLayoutParams()).leftMargin = DensityUtils.dpToPx(
                isNightMode() ? 12.0F : 5.0F);
    }
}
