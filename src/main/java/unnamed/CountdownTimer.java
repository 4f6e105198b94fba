package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;

/**
 * Counts down a stretch of time on the main thread: tickLiveData gets the milliseconds left at
 * start and about once a second until none are left.
 */
public class CountdownTimer {

    public final MutableLiveData<Long> tickLiveData = new MutableLiveData<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable tick = this::tick;
    public long from;
    public long to;
    /** When the count reaches from, or -1 until started. */
    public long endAt = -1;

    /** The count runs from to down to from; the timer stops. */
    public void setRange(long from, long to) {
        stop();
        this.from = from;
        this.to = to;
        endAt = -1;
    }

    public void start() {
        handler.removeCallbacks(tick);
        endAt = SystemClock.elapsedRealtime() + (to - from);
        tick();
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }

    public boolean isFinished() {
        return endAt >= 0 && getLeft() <= from;
    }

    public long getLeft() {
        return endAt < 0 ? to : Math.max(from, from + endAt - SystemClock.elapsedRealtime());
    }

    public final void tick() {
        long left = getLeft();
        if (left > from) {
            handler.postDelayed(tick, Math.min(1000, left - from));
        }
        tickLiveData.setValue(left);
    }
}
