package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Guards a submit button: a tap that follows the last one too closely is dropped, so one exercise
 * is not handed in twice.
 */
public class SubmitButtonFactory {

    public static final long MIN_INTERVAL_MS = 1000;

    public long lastClick = -MIN_INTERVAL_MS;

    public View.OnClickListener wrap(View.OnClickListener listener) {
        return v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClick >= MIN_INTERVAL_MS) {
                lastClick = now;
                listener.onClick(v);
            }
        };
    }
}
