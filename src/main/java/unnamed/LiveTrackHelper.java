/*
 * Sends the play page's analytics events through EventBuilder. Each static method builds one event
 * with the play type and the episode id, adds at most one extra field, and sends it under a fixed
 * event name. No state is kept, so the methods can be called in any order. Pairs such as enter and
 * exit, pause and resume, or buffering start and end are matched only by whoever reads the events.
 */
package unnamed;

/** The events of a play page's picture-in-picture: entered, left, or refused. */
public final class LiveTrackHelper {
    /**
     * Private so the class is used only through its static methods.
     */
    private LiveTrackHelper() {
    }

    public static void reportPipEnter(int playType, long episodeId) {
        // The episode id goes out as a decimal string while the play type stays an int, and every
        // event here does the same.
        EventBuilder.create().put("play_type", playType).put("episode_id", String.valueOf(episodeId))
                .send("fb_course_pip_enter");
    }

    public static void reportPipExit(int playType, long episodeId) {
        EventBuilder.create().put("play_type", playType).put("episode_id", String.valueOf(episodeId))
                .send("fb_course_pip_exit");
    }

    public static void reportPipError(int playType, long episodeId, String message) {
        // The refusal's message is put under error_message exactly as the caller gives it.
        EventBuilder.create().put("play_type", playType).put("episode_id", String.valueOf(episodeId))
                .put("error_message", message).send("fb_course_pip_error");
    }

    /** The page is shown again, left, or its keynote turned to a page. */
    public static void trackResume(int playType, long episodeId) {
        EventBuilder.create().put("play_type", playType).put("episode_id", String.valueOf(episodeId))
                .send("fb_course_page_resume");
    }

    public static void trackPause(int playType, long episodeId) {
        EventBuilder.create().put("play_type", playType).put("episode_id", String.valueOf(episodeId))
                .send("fb_course_page_pause");
    }

    public static void trackPage(int playType, long episodeId, String page) {
        // The page value is whatever string the caller passes; no format is checked here.
        EventBuilder.create().put("play_type", playType).put("episode_id", String.valueOf(episodeId))
                .put("page", page).send("fb_course_page_turn");
    }

    /** A link of the keynote was opened in the page's web view. */
    public static void trackLinkOpened(int playType, long episodeId, String link) {
        EventBuilder.create().put("play_type", playType).put("episode_id", String.valueOf(episodeId))
                .put("link", link).send("fb_course_link_open");
    }

    /** The live room's data stalls, tells its state, and flows again. */
    public static void trackBufferingStart(int playType, long episodeId) {
        EventBuilder.create().put("play_type", playType).put("episode_id", String.valueOf(episodeId))
                .send("fb_course_buffering_start");
    }

    public static void trackBufferingStatus(int playType, long episodeId, String status) {
        // Carries the caller's status string; nothing here checks that a buffering start was sent
        // before it.
        EventBuilder.create().put("play_type", playType).put("episode_id", String.valueOf(episodeId))
                .put("status", status).send("fb_course_buffering_status");
    }

    public static void trackBufferingEnd(int playType, long episodeId) {
        EventBuilder.create().put("play_type", playType).put("episode_id", String.valueOf(episodeId))
                .send("fb_course_buffering_end");
    }
}
