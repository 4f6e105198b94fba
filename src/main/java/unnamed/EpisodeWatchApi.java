package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.vallenix.android.business.ke.data.BaseEpisode;

/**
 * Keeps on the device how far each episode was watched, for the next time it is played, and for
 * the episode list the player returns to (EpisodeWatchCache).
 */
public final class EpisodeWatchApi {
    private EpisodeWatchApi() {
    }

    private static SharedPreferences prefs() {
        return FbRuntime.getInstance().getApplication()
                .getSharedPreferences("episode_watch", Context.MODE_PRIVATE);
    }

    public static void saveEpisodeWatch(long episodeId, BaseEpisode.EpisodeWatch watch) {
        prefs().edit()
                .putInt(episodeId + ".length", watch.getWatchedLength())
                .putFloat(episodeId + ".percent", (float) watch.getWatchedPercent())
                .apply();
        EpisodeWatchCache.episodeWatches.put(episodeId, watch);
    }

    /** Null when nothing was saved for the episode. */
    public static BaseEpisode.EpisodeWatch getEpisodeWatch(long episodeId) {
        SharedPreferences prefs = prefs();
        if (!prefs.contains(episodeId + ".length")) {
            return null;
        }
        BaseEpisode.EpisodeWatch watch = new BaseEpisode.EpisodeWatch();
        watch.setWatchedLength(prefs.getInt(episodeId + ".length", 0));
        watch.setWatchedPercent(prefs.getFloat(episodeId + ".percent", 0f));
        return watch;
    }
}
