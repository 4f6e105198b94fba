package unnamed;

import com.vallenix.android.business.ke.data.Episode;

/** What kind of episode a play page has. */
public final class EpisodeTypeChecker {
    public static final String SHOUNA_PREFIX = "shouna";

    private EpisodeTypeChecker() {
    }

    /** An episode of the shouna course line, which may stay locked until unlocked there. */
    public static boolean isShouna(Episode episode) {
        return SHOUNA_PREFIX.equals(episode.getKePrefix());
    }
}
