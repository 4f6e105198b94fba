package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Where an episode's downloaded video lies: one folder an episode and replay version, one file a
 * quality format.
 */
public final class MediaCachePaths {
    private MediaCachePaths() {
    }

    /** The folder of all downloaded episodes: one folder a course prefix, in it one an episode. */
    public static File getEpisodeRoot() {
        Context context = FbRuntime.getInstance().getApplication();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        return new File(root, "episode");
    }

    public static File getEpisodeDir(String kePrefix, long episodeId, int replayDataVersion) {
        return new File(getEpisodeRoot(), String.format("%s/%s/%s", kePrefix, episodeId, replayDataVersion));
    }

    public static String buildFilePath(String kePrefix, long episodeId, int replayDataVersion, int format) {
        return new File(getEpisodeDir(kePrefix, episodeId, replayDataVersion), format + ".mp4").getAbsolutePath();
    }
}
