/*
 * Contract for an in-memory cache of Glide resources keyed by Glide Key. Implementations report
 * each removed resource to the listener given to setResourceRemovedListener.
 */
package unnamed;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.Resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MemoryCache {
    void clearMemory();

    /**
     * A null return means no earlier resource was stored under the key.
     */
    @Nullable
    Resource<?> put(@NonNull Key key, @Nullable Resource<?> resource);

    @Nullable
    Resource<?> remove(@NonNull Key key);

    void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);

    void trimMemory(int level);

    interface ResourceRemovedListener {
        void onResourceRemoved(@NonNull Resource<?> resource);
    }
}
