package unnamed;

import java.util.concurrent.Executor;

/** A memory cache with the executor that hands results back on the main thread. */
public interface CacheExecutors {

    LruMemoryCache getMemoryCache();

    Executor getMainThreadExecutor();
}
