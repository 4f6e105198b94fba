/*
 * Runs submitted tasks on a lazily created, process-wide executor whose two fixed threads get
 * numbered names. getInstance creates the single instance on first use, and execute hands each
 * task straight to the pool.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared {@link Executor} backed by a fixed pool of two named threads.
 */
@RequiresApi(21)
public final class CameraExecutor implements Executor {
    public final ExecutorService threadPool = Executors.newFixedThreadPool(
            /* nThreads= */
            2, new ThreadFactory() {

                // Atomic so that concurrent thread creation still yields distinct suffixes,
                // starting at 0.
                public final AtomicInteger counter = new AtomicInteger(0);

                @Override
                public Thread newThread(Runnable runnable) {
                    final Thread thread = new Thread(runnable);
                    thread.setName(String.format(Locale.US, "CameraX-camerax_io_%d",
                            counter.getAndIncrement()));

                    return thread;
                }
            });
    public static volatile Executor instance = null;

    public static Executor getInstance() {
        if (instance != null) {
            return instance;
        }
        // Double-checked locking: the volatile field makes the fast path see a fully built
        // instance, and the lock keeps two callers from each creating one.
        synchronized (CameraExecutor.class) {
            if (instance == null) {
                instance = new CameraExecutor();
            }

            return instance;
        }
    }

    @Override
    public void execute(@NonNull Runnable runnable) {
        threadPool.execute(runnable);
    }
}
