/*
 * Bottom bar for a video player: it inflates its layout into the given container, forwards
 * seek-bar gestures and play-button clicks to a Callback, and shows playback progress. While the
 * user drags the seek bar, the tracking flag is set and updateProgress leaves the bar alone, so
 * player updates do not fight the drag. The orientation layout changes and the thumb-position
 * query read the same binding.
 */
package unnamed;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.databinding.VideoBottomBarBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class VideoBottomBarController extends FunctionPanel {
    /**
     * Assigned by initView, which the constructor calls, so it is set once construction finishes.
     */
    public VideoBottomBarBinding binding;
    public final ViewGroup container;
    public final Callback listener;
    public boolean tracking = false;

    public interface Callback {
        void onActionClick();

        void onSeek(int startProgress, int progress);

        void onSeekStart(int progress);

        void onSeekStop(int progress);
    }

    public VideoBottomBarController(@NonNull ViewGroup viewGroup, @NonNull Callback callback) {
        this.container = viewGroup;
        this.listener = callback;
        initView();
    }

    public static boolean setTracking(VideoBottomBarController videoBottomBarController, boolean tracking) {
        videoBottomBarController.tracking = tracking;
        return tracking;
    }

    public void hide() {
        this.container.setVisibility(View.GONE);
    }

    public void initView() {
        // Clearing the container first stops a second initView call from stacking another bar; the
        // binding is attached straight to the container.
        this.container.removeAllViews();
        this.binding = VideoBottomBarBinding.inflate(LayoutInflater.from(this.container.getContext()), this.container, true);
        this.binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public int startProgress;
            public long lastTouchTime;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only user moves are forwarded, and only 300 ms or more after the touch
                    // began. With a touch at 1000 ms, a move at 1200 ms is dropped and a move at
                    // 1350 ms is sent along with the start progress.
                    if (System.currentTimeMillis() - this.lastTouchTime >= 300) {
                        VideoBottomBarController.this.listener.onSeek(this.startProgress, progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                VideoBottomBarController.this.tracking = true;
                this.lastTouchTime = System.currentTimeMillis();
                // The progress at touch start is kept and reported with every onSeek of this drag.
                this.startProgress = seekBar.getProgress();
                VideoBottomBarController.this.listener.onSeekStart(this.startProgress);
            }

            @Override
            @SensorsDataInstrumented
            public void onStopTrackingTouch(SeekBar seekBar) {
                VideoBottomBarController.this.tracking = false;
                VideoBottomBarController.this.listener.onSeekStop(seekBar.getProgress());
                // Analytics click tracking runs after the callback, here and likewise for the play
                // button.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        this.binding.play.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                VideoBottomBarController.this.listener.onActionClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void onOrientationChanged(int orientation) {
        super.onOrientationChanged(orientation);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) this.binding.shadowBg.getLayoutParams();
        // Sizes depend on isNightMode: the shadow is 88 dp instead of 60 dp, and the play button's
        // left margin is 12 dp instead of 5 dp. The params objects are changed in place.
        float shadowHeight = 60.0f;
        if (isNightMode()) {
            shadowHeight = 88.0f;
        }
        layoutParams.height = DensityUtils.dpToPx(shadowHeight);
        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) this.binding.play.getLayoutParams();
        layoutParams2.leftMargin = DensityUtils.dpToPx(isNightMode() ? 12.0f : 5.0f);
    }

    public void updateProgress(int progress, int max) {
        // During a drag only the text changes; the bar's max and progress stay where the user left
        // them.
        if (!this.tracking) {
            this.binding.seekBar.setMax(max);
            this.binding.seekBar.setProgress(progress);
        }
        // Inputs are seconds scaled to milliseconds for TimeFormatter. Progress 75 and max 300
        // become format(75000) and format(300000), joined by a slash.
        this.binding.progress.setText(String.format("%s/%s", TimeFormatter.format(progress * 1000), TimeFormatter.format(max * 1000)));
    }

    public void setActionEnabled(boolean enabled) {
        ViewHelper.setEnabled(this.binding.play, enabled);
    }

    public void setTicks(List<Integer> list) {
        this.binding.seekBar.setTicks(list);
    }

    public void show() {
        this.container.setVisibility(View.VISIBLE);
    }

    @Override
    @NonNull
    public LinearLayout getContainer() {
        return this.binding.funcContainer;
    }

    public int getProgress() {
        return this.binding.seekBar.getProgress();
    }

    public int getMax() {
        return this.binding.seekBar.getMax();
    }

    public int[] getThumbPosition() {
        // With no thumb drawable there is no position, so the result is null.
        if (this.binding.seekBar.getThumb() == null) {
            return null;
        }
        int[] iArr = new int[2];
        this.binding.seekBar.getLocationInWindow(iArr);
        Rect bounds = this.binding.seekBar.getThumb().getBounds();
        // Element 1 keeps the window y. Element 0 is replaced by the bar's x in its parent plus
        // the thumb center: x 20 with a thumb from 100 to 140 gives 20 + 100 + 20 = 140.
        iArr[0] = (int) (this.binding.seekBar.getX() + bounds.left + (bounds.right - bounds.left) / 2);
        return iArr;
    }
}
