package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.question.common.logic.IExerciseTimer;

/**
 * The clock of a timed exam: it counts the time left down once a second, and the time spent on the
 * current question up.
 */
public class ElapsedTimer implements IExerciseTimer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MutableLiveData<Integer> remainingTime = new MutableLiveData<>();
    public boolean enabled = true;
    public boolean running;
    public int remainingSeconds;
    public long elapsedMillis;
    /** When the current question's time began to count. */
    public long questionStart = SystemClock.elapsedRealtime();

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remainingSeconds--;
            elapsedMillis += 1000;
            remainingTime.setValue(remainingSeconds);
            if (remainingSeconds > 0) {
                handler.postDelayed(this, 1000);
            } else {
                running = false;
            }
        }
    };

    /** Starts counting down from this many seconds; the time left is published at once. */
    public void startCountDown(int seconds) {
        stop();
        remainingSeconds = seconds;
        remainingTime.setValue(remainingSeconds);
        if (enabled && seconds > 0) {
            running = true;
            handler.postDelayed(tick, 1000);
        }
    }

    /** Sets the time left to what the server counts, keeping the count going. */
    public void syncTime(int seconds) {
        remainingSeconds = seconds;
        remainingTime.setValue(remainingSeconds);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public LiveData<Integer> getRemainingTime() {
        return remainingTime;
    }

    /** The whole seconds spent on the current question since the last call, which starts a new count. */
    public int getQuestionElapsedTime() {
        long now = SystemClock.elapsedRealtime();
        int seconds = (int) ((now - questionStart) / 1000);
        questionStart += seconds * 1000L;
        return seconds;
    }

    @Override
    public long getElapsedTime() {
        return elapsedMillis;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            stop();
        }
    }
}
