package unnamed;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.question.common.logic.IExerciseTimer;

/**
 * Counts the time spent on an exercise: it runs while its screen is resumed and enabled, and
 * starts from the time the exercise already had.
 */
public class ExerciseTimer extends ViewModel implements IExerciseTimer, DefaultLifecycleObserver, ChallengeResultListener {

    public long elapsedTime;
    /** Start of the running stretch, or -1 while stopped. */
    public long runningSince = -1;
    public boolean enabled = true;
    public boolean resumed;

    public ExerciseTimer(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    @Override
    public synchronized long getElapsedTime() {
        return runningSince < 0 ? elapsedTime : elapsedTime + SystemClock.elapsedRealtime() - runningSince;
    }

    @Override
    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
        update();
    }

    @Override
    public synchronized void onResume(@NonNull LifecycleOwner owner) {
        resumed = true;
        update();
    }

    @Override
    public synchronized void onPause(@NonNull LifecycleOwner owner) {
        resumed = false;
        update();
    }

    public final void update() {
        boolean run = enabled && resumed;
        if (run && runningSince < 0) {
            runningSince = SystemClock.elapsedRealtime();
        } else if (!run && runningSince >= 0) {
            elapsedTime += SystemClock.elapsedRealtime() - runningSince;
            runningSince = -1;
        }
    }
}
