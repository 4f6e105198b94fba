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

    /** Episodes whose class has exercises (ketang exercises). */
    public static boolean hasKeTangExercise(Episode episode) {
        return episode.getLiveConfig() != null && episode.getLiveConfig().isSupportExercise();
    }

    public static boolean supportsExercise(Episode episode) {
        return hasKeTangExercise(episode);
    }

    /** Episodes whose students may go on the microphone. */
    public static boolean supportsMic(Episode episode) {
        return episode.getLiveConfig() != null && episode.getLiveConfig().isSupportMic();
    }

    /** Mic episodes that show the speaker's video beside the keynote. */
    public static boolean isMicVideoMode(Episode episode) {
        return supportsMic(episode) && episode.getLiveConfig().isMicVideoMode();
    }

    /** Episodes that show one video only, the large one. */
    public static boolean isSingleViewMode(Episode episode) {
        return episode.getLiveConfig() != null && episode.getLiveConfig().isSingleView();
    }

    /** Episodes in which the teacher's own audio is filtered out. */
    public static boolean filtersTeacherAudio(Episode episode) {
        return episode.getLiveConfig() != null && episode.getLiveConfig().isFilterTeacherAudio();
    }
}
