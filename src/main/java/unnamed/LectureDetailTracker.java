/*
 * Static helpers that each pass one event name and alternating key/value pairs to KeTrack.send;
 * show and click events carry the same five fields, while the page view swaps the episode id and
 * element for the episode name and origin.
 */
package unnamed;

/**
 * The events of a bought lecture's page: what is shown and clicked on it, and the page itself.
 */
public final class LectureDetailTracker {

    public static void trackShow(String pageKey, String lectureTitle, long lectureId, long episodeId, String element) {
        // Keys and values alternate, so each key must sit directly before its value.
        KeTrack.send("ke_lecture_detail_show", "ke_prefix", pageKey, "lecture_title", lectureTitle,
                "lecture_id", lectureId, "episode_id", episodeId, "element", element);
    }

    public static void trackClick(String pageKey, String lectureTitle, long lectureId, long episodeId, String element) {
        KeTrack.send("ke_lecture_detail_click", "ke_prefix", pageKey, "lecture_title", lectureTitle,
                "lecture_id", lectureId, "episode_id", episodeId, "element", element);
    }

    public static void trackLastWatchClick(String kePrefix, String lectureTitle, long lectureId, long episodeId, String element) {
        // Sends an ordinary detail click, so last-watched taps differ from other clicks only by
        // their element.
        trackClick(kePrefix, lectureTitle, lectureId, episodeId, element);
    }

    public static void trackPageView(String kePrefix, String lectureTitle, long lectureId, String episodeName, String from) {
        KeTrack.send("ke_lecture_detail_view", "ke_prefix", kePrefix, "lecture_title", lectureTitle,
                "lecture_id", lectureId, "episode_name", episodeName, "from", from);
    }

    private LectureDetailTracker() {
    }
}
