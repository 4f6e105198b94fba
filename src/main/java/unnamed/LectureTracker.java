/*
 * Sends the part-refund lecture page's events: clicks and exposures go through
 * LectureDetailTracker, while the page view is sent here directly.
 */
package unnamed;

/**
 * The events of a part-refund lecture's page.
 */
public final class LectureTracker {

    public static void trackClick(String kePrefix, String lectureTitle, long lectureId, long episodeId, String element) {
        LectureDetailTracker.trackClick(kePrefix, lectureTitle, lectureId, episodeId, element);
    }

    public static void trackExposure(String kePrefix, String lectureTitle, long lectureId, long episodeId, String element) {
        LectureDetailTracker.trackShow(kePrefix, lectureTitle, lectureId, episodeId, element);
    }

    /**
     * Unlike the other two methods, the episode id here is a string and no element is sent.
     */
    public static void trackPageView(String kePrefix, String lectureTitle, long lectureId, String episodeId, String from) {
        KeTrack.send("ke_lecture_detail_view", "ke_prefix", kePrefix, "lecture_title", lectureTitle,
                "lecture_id", lectureId, "episode_id", episodeId, "from", from);
    }

    private LectureTracker() {
    }
}
