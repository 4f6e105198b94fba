package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The queue's threads: a fixed pool that runs the tasks, and the main thread, where every
 * listener is called.
 */
public class TaskExecutor {
    public final ExecutorService executorService;
    public final Executor callbackExecutor = new MainThreadExecutor();

    public TaskExecutor(int threadPoolSize) {
        this.executorService = Executors.newFixedThreadPool(threadPoolSize);
    }

    public TaskExecutor getThreadPool() {
        return this;
    }

    public TaskExecutor getExecutorSupplier() {
        return this;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public Executor getCallbackExecutor() {
        return callbackExecutor;
    }
}
