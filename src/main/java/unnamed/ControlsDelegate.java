package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Shows and hides a player's controls: a tap toggles them, and shown controls hide by themselves
 * after a while unless the user is dragging the progress bar.
 */
public class ControlsDelegate {
    public static final long AUTO_HIDE_MS = 3000L;

    public interface Listener {
        void showControls();

        void hideControls();

        /** Whether the controls are showing. */
        boolean isPlaying3();
    }

    public final Listener listener;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable autoHide;

    public ControlsDelegate(Listener listener) {
        this.listener = listener;
        this.autoHide = listener::hideControls;
    }

    public void toggleControls() {
        handler.removeCallbacks(autoHide);
        if (listener.isPlaying3()) {
            listener.hideControls();
        } else {
            listener.showControls();
            handler.postDelayed(autoHide, AUTO_HIDE_MS);
        }
    }

    public void beginSeek() {
        handler.removeCallbacks(autoHide);
    }

    public void endSeek() {
        handler.postDelayed(autoHide, AUTO_HIDE_MS);
    }
}
