package unnamed;

/** The events of a play page's picture-in-picture: entered, left, or refused. */
public final class LiveTrackHelper {
    private LiveTrackHelper() {
    }

    public static void reportPipEnter(int playType, long episodeId) {
        EventBuilder.create().put("play_type", playType).put("episode_id", String.valueOf(episodeId))
                .send("fb_course_pip_enter");
    }

    public static void reportPipExit(int playType, long episodeId) {
        EventBuilder.create().put("play_type", playType).put("episode_id", String.valueOf(episodeId))
                .send("fb_course_pip_exit");
    }

    public static void reportPipError(int playType, long episodeId, String message) {
        EventBuilder.create().put("play_type", playType).put("episode_id", String.valueOf(episodeId))
                .put("error_message", message).send("fb_course_pip_error");
    }
}
