/*
 * Hands out one SimpleCache per cache folder, held in a map keyed by the folder's absolute path
 * for the life of the process, so players asking for the same folder share the open cache.
 */
package unnamed;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.util.HashMap;
import java.util.Map;

/** One ExoPlayer cache a folder: a folder may be opened by only one SimpleCache at a time. */
public final class MediaCacheManager {
    private static final MediaCacheManager INSTANCE = new MediaCacheManager();

    private final Map<String, Cache> caches = new HashMap<>();

    private MediaCacheManager() {
    }

    public static MediaCacheManager getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so two threads cannot both miss the map and build two caches for one folder; a
     * later config for a known folder gets the cache built with the first config's size limit.
     */
    public synchronized Cache getCache(CacheConfig config) {
        String key = config.getCacheDir().getAbsolutePath();
        Cache cache = caches.get(key);
        if (cache == null) {
            cache = new SimpleCache(config.getCacheDir(),
                    new LeastRecentlyUsedCacheEvictor(config.getMaxBytes()),
                    new StandaloneDatabaseProvider(FbRuntime.getInstance().getApplication()));
            caches.put(key, cache);
        }
        return cache;
    }
}
