package unnamed;

import com.vallenix.android.business.ke.data.PublicClassEpisode;

/**
 * The events of the free public classes shown on the me tab: whether the user has lectures today,
 * how many public classes there are, the class shown and where it was tapped.
 */
public final class PublicClassLogger {

    public static void logClick(boolean hasLecture, int publicCount, PublicClassEpisode episode, String area) {
        KeTrack.send("public_class_click", "has_lecture", hasLecture, "public_count", publicCount,
                "episode_id", episodeId(episode), "area", area);
    }

    public static void logExposure(boolean hasLecture, int publicCount, PublicClassEpisode episode) {
        KeTrack.send("public_class_exposure", "has_lecture", hasLecture, "public_count", publicCount,
                "episode_id", episodeId(episode));
    }

    private static long episodeId(PublicClassEpisode episode) {
        return episode != null && episode.getEpisode() != null ? episode.getEpisode().getId() : 0L;
    }

    private PublicClassLogger() {
    }
}
