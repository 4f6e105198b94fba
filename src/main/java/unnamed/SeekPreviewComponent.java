package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Shows, in the middle of the video, where a drag on the seek bar or the video would seek to, and
 * whether that is forward or back. Positions are in seconds.
 */
public class SeekPreviewComponent implements ChatTabLifecycle {
    public final ViewGroup videoArea;
    public final ViewGroup root;
    public final TextView previewView;

    public SeekPreviewComponent(@NonNull ViewGroup videoArea, @NonNull ViewGroup root) {
        this.videoArea = videoArea;
        this.root = root;
        previewView = new TextView(videoArea.getContext());
        previewView.setTextColor(Color.WHITE);
        previewView.setTextSize(16f);
        previewView.setBackgroundColor(0x99000000);
        previewView.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dpToPx(10f);
        previewView.setPadding(padding, padding, padding, padding);
        previewView.setVisibility(View.GONE);
        videoArea.addView(previewView, BrightnessController.centered(videoArea));
    }

    /** The preview is larger in landscape, where the video fills the screen. */
    @Override
    public void onOrientationChanged(int orientation) {
        previewView.setTextSize(ScreenUtils.isPortrait(orientation) ? 14f : 18f);
    }

    public void showPreview(long duration, long current, boolean forward) {
        previewView.setText(String.format("%s %s / %s", forward ? "▶▶" : "◀◀",
                TimeFormatter.format(current * 1000), TimeFormatter.format(duration * 1000)));
        previewView.setVisibility(View.VISIBLE);
    }

    public void hide() {
        previewView.setVisibility(View.GONE);
    }
}
