package unnamed;

import android.content.Context;

import java.io.File;

/** Where a played stream is cached on disk, and how large that cache may grow. */
public class CacheConfig {
    public static final long DEFAULT_MAX_BYTES = 512L * 1024 * 1024;

    public final File cacheDir;
    public final long maxBytes;

    public CacheConfig(File cacheDir, long maxBytes) {
        this.cacheDir = cacheDir;
        this.maxBytes = maxBytes;
    }

    public File getCacheDir() {
        return cacheDir;
    }

    public long getMaxBytes() {
        return maxBytes;
    }

    /** The shared cache of played videos, under the app's cache folder. */
    public static class VideoSourceBuilder {
        public final Context context;

        public VideoSourceBuilder(Context context) {
            this.context = context;
        }

        public CacheConfig build() {
            return new CacheConfig(new File(context.getCacheDir(), "video"), DEFAULT_MAX_BYTES);
        }
    }
}
