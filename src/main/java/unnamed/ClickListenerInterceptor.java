package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Guards the click listeners of a page against repeated taps: a tap that comes within
 * {@link #MIN_INTERVAL_MS} of the last one it let through is dropped.
 */
public class ClickListenerInterceptor {
    public static final long MIN_INTERVAL_MS = 500;

    public long lastClickTime = -MIN_INTERVAL_MS;

    public View.OnClickListener wrap(View.OnClickListener listener) {
        return view -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime < MIN_INTERVAL_MS) {
                return;
            }
            lastClickTime = now;
            listener.onClick(view);
        };
    }
}
