package unnamed;

import com.vallenix.android.business.ke.data.BaseEpisode;

import java.util.HashMap;
import java.util.Map;

/**
 * How far each episode was watched since its list was shown, by episode id, for the list to
 * update when the player returns. The three names are one map.
 */
public final class EpisodeWatchCache {
    public static final Map<Long, BaseEpisode.EpisodeWatch> episodeWatches = new HashMap<>();
    public static final Map<Long, BaseEpisode.EpisodeWatch> watchMap = episodeWatches;
    public static final Map<Long, BaseEpisode.EpisodeWatch> watches = episodeWatches;

    private EpisodeWatchCache() {
    }
}
