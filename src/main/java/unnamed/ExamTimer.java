package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The clock of a timed exam: from the time already spent to the end of its range, it publishes the
 * milliseconds left once a second, down to 0.
 */
public class ExamTimer {
    public static final long TICK_MILLIS = 1000;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MutableLiveData<Long> remainTime = new MutableLiveData<>();
    public long elapsedTime;
    public long endTime;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsedTime = Math.min(endTime, elapsedTime + TICK_MILLIS);
            remainTime.setValue(endTime - elapsedTime);
            if (elapsedTime < endTime) {
                handler.postDelayed(this, TICK_MILLIS);
            }
        }
    };

    /** The time already spent and the time at which the exam ends, in milliseconds. */
    public void setTimeRange(long elapsedTime, long endTime) {
        this.elapsedTime = elapsedTime;
        this.endTime = endTime;
    }

    public LiveData<Long> getRemainTime() {
        return remainTime;
    }

    /** Publishes the time left at once, then counts it down. */
    public void start() {
        handler.removeCallbacks(tick);
        remainTime.setValue(endTime - elapsedTime);
        if (elapsedTime < endTime) {
            handler.postDelayed(tick, TICK_MILLIS);
        }
    }
}
