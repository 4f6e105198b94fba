package unnamed;

import android.os.SystemClock;
import android.view.View;

/** Counts taps in a row on a view (each within half a second of the last) and reports the count with each tap. */
public class ClickDispatcher {
    public static final long INTERVAL = 500;

    public interface OnClickListener {
        void onClick(View view, int continuousCount);
    }

    public final OnClickListener listener;
    public View lastView;
    public long lastTime;
    public int count;

    public ClickDispatcher(OnClickListener listener) {
        this.listener = listener;
    }

    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (view == lastView && now - lastTime <= INTERVAL) {
            count++;
        } else {
            count = 1;
        }
        lastView = view;
        lastTime = now;
        listener.onClick(view, count);
    }
}
