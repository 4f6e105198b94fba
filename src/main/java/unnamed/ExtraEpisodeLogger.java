/*
 * Forwards clicks on a lecture's extra episodes to LectureDetailTracker unchanged. The private
 * constructor keeps the class static-only.
 */
package unnamed;

/**
 * Clicks on a lecture's extra episodes.
 */
public final class ExtraEpisodeLogger {

    public static void logClick(String kePrefix, String lectureTitle, long lectureId, long episodeId, String element) {
        LectureDetailTracker.trackClick(kePrefix, lectureTitle, lectureId, episodeId, element);
    }

    private ExtraEpisodeLogger() {
    }
}
