/*
 * Looks caches up by the folder's absolute path and builds a SimpleCache, with a
 * least-recently-used evictor and a database provider, only on the first request for that path;
 * later requests for the same path get that instance.
 */
package unnamed;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.util.HashMap;
import java.util.Map;

/**
 * The players' disk caches: one per cache folder, for the whole process, as a folder can hold
 * only one open cache.
 */
public final class VideoCacheManager {
    public static final VideoCacheManager INSTANCE = new VideoCacheManager();
    public final Map<String, Cache> caches = new HashMap<>();

    public static VideoCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so that two threads asking for a new folder at once cannot both build a
     * SimpleCache on it. The size limit comes from the first config seen for a folder; a later
     * config with another max size gets the existing cache unchanged.
     */
    public synchronized Cache getCache(CacheConfig config) {
        String key = config.getCacheDir().getAbsolutePath();
        Cache cache = caches.get(key);
        if (cache == null) {
            cache = new SimpleCache(config.getCacheDir(), new LeastRecentlyUsedCacheEvictor(config.getMaxBytes()),
                    new StandaloneDatabaseProvider(ApplicationHolder.get()));
            caches.put(key, cache);
        }
        return cache;
    }

    private VideoCacheManager() {
    }
}
