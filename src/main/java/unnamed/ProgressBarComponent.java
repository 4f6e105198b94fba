package unnamed;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.vallenix.android.module.video.databinding.VideoReplayBottomBarBinding;

import java.util.List;

/**
 * The replay's progress bar: play button, seek bar with its times and marks, the keynote's
 * previous and next page buttons, and the function buttons beside them.
 */
public class ProgressBarComponent extends FunctionPanel {
    public final ViewGroup container;
    public final Callback callback;
    public final VideoReplayBottomBarBinding binding;
    /** True while the user drags the seek bar, so that the player's ticks do not move it. */
    public boolean tracking;

    public interface Callback {
        void onPlayClick();

        /** The bar is dragged from startTime to seekTo, in seconds. */
        void onSeeking(int startTime, int seekTo);

        void onSeekEnd(int seekTo);

        void onPrevPage();

        void onNextPage();

        void onProgressChanged(int currentTime);
    }

    public ProgressBarComponent(@NonNull ViewGroup container, @NonNull Callback callback) {
        this.container = container;
        this.callback = callback;
        container.removeAllViews();
        binding = VideoReplayBottomBarBinding.inflate(LayoutInflater.from(container.getContext()), container, true);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public int startProgress;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    callback.onSeeking(startProgress, progress);
                }
                callback.onProgressChanged(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tracking = true;
                startProgress = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tracking = false;
                callback.onSeekEnd(seekBar.getProgress());
            }
        });
        binding.play.setOnClickListener(v -> callback.onPlayClick());
        binding.keynotePrevPage.setOnClickListener(v -> callback.onPrevPage());
        binding.keynoteNextPage.setOnClickListener(v -> callback.onNextPage());
    }

    @NonNull
    @Override
    public LinearLayout getContainer() {
        return binding.funcContainer;
    }

    public void show() {
        container.setVisibility(View.VISIBLE);
    }

    public void hide() {
        container.setVisibility(View.GONE);
    }

    public void setPlaying(boolean playing) {
        binding.play.setSelected(playing);
    }

    /** Both in seconds. */
    public void setProgress(int seconds, int totalTime) {
        if (!tracking) {
            binding.seekBar.setMax(totalTime);
            binding.seekBar.setProgress(seconds);
        }
        binding.seekBarLeftProgressText.setText(TimeFormatter.format(seconds * 1000L));
        binding.seekBarRightProgressText.setText(TimeFormatter.format(totalTime * 1000L));
    }

    /**
     * The normal replay's name for setSlideProgress: its player's page listener hands on the
     * keynote's page and page count.
     */
    public void setTime(int currentTime, int totalTime) {
        setSlideProgress(currentTime, totalTime);
    }

    /** The keynote's page, counted from 0, of totalPages; hidden without pages. */
    public void setSlideProgress(int currentPage, int totalPages) {
        binding.keynoteGroup.setVisibility(totalPages > 0 ? View.VISIBLE : View.GONE);
        binding.keynotePageCurrentIndex.setText(String.valueOf(currentPage + 1));
        binding.keynotePageTotalNumber.setText(String.valueOf(totalPages));
    }

    public void setPageButtonsEnabled(boolean back, boolean forward) {
        binding.keynotePrevPage.setEnabled(back);
        binding.keynoteNextPage.setEnabled(forward);
    }

    public void setMarkPoints(List<Integer> times) {
        binding.seekBar.setTicks(times);
    }

    public int getProgress() {
        return binding.seekBar.getProgress();
    }

    public int getDuration() {
        return binding.seekBar.getMax();
    }

    /** The thumb's centre x in the bar's parent and the bar's window y; null without a thumb. */
    public int[] getAnchorLocation() {
        if (binding.seekBar.getThumb() == null) {
            return null;
        }
        int[] location = new int[2];
        binding.seekBar.getLocationInWindow(location);
        Rect bounds = binding.seekBar.getThumb().getBounds();
        location[0] = (int) (binding.seekBar.getX() + bounds.left + (bounds.right - bounds.left) / 2);
        return location;
    }
}
