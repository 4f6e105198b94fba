package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.vallenix.android.question.common.view.ExerciseBar;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

/**
 * The time shown on an exercise bar: the exercise timer's elapsed time, refreshed every second
 * while the bar is attached to a window. With a time limit it stops once the time reaches it, and
 * says so.
 */
public class TimerUI {
    public static final long TICK_MS = 1000;

    public final ExerciseTimer timer;
    /** The time allowed, in milliseconds; 0 allows any. */
    public final long limit;
    public final Runnable onTimeUp;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public TimerUI(ExerciseTimer timer) {
        this(timer, 0, null);
    }

    public TimerUI(ExerciseTimer timer, long limit, Runnable onTimeUp) {
        this.timer = timer;
        this.limit = limit;
        this.onTimeUp = onTimeUp;
    }

    public static String format(long elapsedMs) {
        long seconds = elapsedMs / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public void attach(ExerciseBar bar) {
        bar.setTimeText(format(timer.getElapsedTime()));
    }

    /**
     * Starts refreshing the bar's time. onStarted runs once, before the first refresh; the
     * question index is the page the time is spent on.
     */
    public void start(ExerciseBar bar, Function0<Integer> questionIndex, Function0<?> onStarted) {
        onStarted.invoke();
        handler.post(new Runnable() {
            @Override
            public void run() {
                bar.setTimeText(format(timer.getElapsedTime()));
                if (limit > 0 && timer.getElapsedTime() >= limit) {
                    onTimeUp.run();
                } else if (bar.isAttachedToWindow()) {
                    handler.postDelayed(this, TICK_MS);
                }
            }
        });
    }
}
