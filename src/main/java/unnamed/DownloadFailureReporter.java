/*
 * Logs a warning tagged MaterialDownload that names the episode, material and target path, with
 * the result's error as the throwable when there is one.
 */
package unnamed;

import android.util.Log;

/**
 * Logs why a material download of an episode failed.
 */
public final class DownloadFailureReporter {
    public static final String TAG = "MaterialDownload";

    public static void report(long episodeId, String material, String relativePath, TaskResult result) {
        Log.w(TAG, "episode " + episodeId + " material " + material + " into " + relativePath + " failed",
                result != null ? result.error : null);
    }

    private DownloadFailureReporter() {
    }
}
