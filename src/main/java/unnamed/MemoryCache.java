package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface MemoryCache {
    void clearMemory();

    /**
     * Key must be non-null; both the resource argument and the result may be null.
     */
    @Nullable
    uj0<?> put(@NonNull ci0 key, @Nullable uj0<?> resource);

    @Nullable
    uj0<?> remove(@NonNull ci0 key);

    void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);

    void trimMemory(int level);

    interface ResourceRemovedListener {
        void onResourceRemoved(@NonNull uj0<?> resource);
    }
}
