package unnamed;

import com.vallenix.android.business.ke.data.BaseEpisode;
import com.vallenix.android.business.ke.data.Episode;

/** Where an episode was left, in seconds: the progress saved on this device, else the server's. */
public final class WatchProgressUtils {
    private WatchProgressUtils() {
    }

    public static int getWatchedProgress(Episode episode) {
        BaseEpisode.EpisodeWatch watch = EpisodeWatchApi.getEpisodeWatch(episode.getId());
        if (watch == null) {
            watch = episode.getEpisodeWatch();
        }
        return watch == null ? 0 : watch.getWatchedLength();
    }
}
