package unnamed;

import android.content.Context;

import java.io.File;

/** The stream cache of an episode's video, and the log of a play from a downloaded file. */
public final class MediaCacheHelper {
    private MediaCacheHelper() {
    }

    /** Streams of one episode, version and format share one cache folder. */
    public static CacheConfig createCacheConfig(String kePrefix, long episodeId, int replayDataVersion, int format) {
        Context context = FbRuntime.getInstance().getApplication();
        File dir = new File(context.getCacheDir(),
                String.format("video/%s/%s_%s_%s", kePrefix, episodeId, replayDataVersion, format));
        return new CacheConfig(dir, CacheConfig.DEFAULT_MAX_BYTES);
    }

    public static void useLocalFile(String kePrefix, long episodeId, int replayDataVersion, int format) {
        Slf4jLog.INSTANCE.debug("FBMedia", String.format("play local file %s",
                MediaCachePaths.buildFilePath(kePrefix, episodeId, replayDataVersion, format)));
    }
}
