/*
 * Holds one shared main-thread executor and builds a new background pool on each request; the pool
 * sizes come from the processor count, read once when the class loads.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Main-thread executor and a factory for background thread pools sized by the CPU count.
 */
public final class AppExecutors {

    public static final AppExecutors INSTANCE = new AppExecutors();

    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static final int corePoolSize = cpuCount + 1;

    public static final int maxPoolSize = cpuCount * 2 + 1;
    public final Executor mainExecutor = new MainThreadExecutor();

    public static Executor getMainExecutor() {
        return INSTANCE.mainExecutor;
    }

    public static ExecutorService newBackgroundExecutor() {
        // With 4 processors the core size is 5 and maxPoolSize is 9. The queue is unbounded, so
        // once all core threads are busy new tasks wait in it rather than growing the pool toward
        // maxPoolSize.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Even core threads end after one idle second, so an unused pool keeps no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static final class MainThreadExecutor implements Executor {

        @Override
        public final void execute(Runnable runnable) {
            // A new Handler on the main looper is made per call, and the runnable is posted, so it
            // runs later even when called on the main thread.
            new Handler(Looper.getMainLooper()).
                    post(runnable);
        }
    }
}
