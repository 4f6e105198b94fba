package unnamed;

import android.util.LruCache;

/** A memory cache of at most capacity entries, dropping the least recently used, with its pool of reusable instances. */
public class LruMemoryCache extends LruCache<Object, Object> {
    public final SimpleInstancePool pool;

    public LruMemoryCache(int capacity, SimpleInstancePool pool) {
        super(capacity);
        this.pool = pool;
    }
}
