package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * How the loading animation is loaded: from its resource, kept in memory, not on disk.
 */
public class LoadingOptions extends RequestOptions {
    public LoadingOptions() {
        diskCacheStrategy(DiskCacheStrategy.NONE);
    }
}
