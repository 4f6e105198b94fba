/*
 * Builds and holds shared cache resources: an LRU memory cache backed by a ten-slot instance pool,
 * a single-thread disk executor and a main-thread executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CacheExecutorProvider implements CacheExecutors {

    public final LruMemoryCache memoryCache;

    public final Executor mainThreadExecutor;

    public CacheExecutorProvider(int cacheCapacity) {
        SimpleInstancePool pool = new SimpleInstancePool(10);
        memoryCache = new LruMemoryCache(cacheCapacity, pool);
        // A single thread runs disk tasks one at a time, in the order they are submitted.
        diskExecutor = Executors.newSingleThreadExecutor();
        mainThreadExecutor = new MainThreadExecutor();
    }

    public final Executor diskExecutor;

    @Override
    public LruMemoryCache getMemoryCache() {
        return memoryCache;
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }


}
