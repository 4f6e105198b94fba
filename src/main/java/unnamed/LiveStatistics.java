/*
 * Turns episode load, play and room events into analytics events through EventBuilder. The
 * map-based reports copy every entry of the caller's map as a parameter, while the others build
 * fixed parameters, turning ids and flags into strings first.
 */
package unnamed;

import java.util.Map;

/** The events a play page sends about loading its episode and playing it. */
public final class LiveStatistics {
    private LiveStatistics() {
    }

    /**
     * Adds the entries in the map's iteration order and sends once; an empty map sends the event
     * with no parameters, and a null map throws.
     */
    private static void send(String eventName, Map<String, Object> params) {
        EventBuilder event = EventBuilder.create();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            event.put(entry.getKey(), entry.getValue());
        }
        event.send(eventName);
    }

    public static void reportSuccess(Map<String, Object> params) {
        send("fb_course_episode_load_success", params);
    }

    public static void reportError(Map<String, Object> params) {
        send("fb_course_episode_load_error", params);
    }

    /**
     * Unlike the map overload, this reports a playback error rather than a load error, under its
     * own event name.
     */
    public static void reportError(long episodeId, String errorMessage) {
        EventBuilder.create().put("episode_id", String.valueOf(episodeId))
                .put("error_message", errorMessage).send("fb_course_episode_play_error");
    }

    /**
     * The flags go as text, so true is sent as "true".
     */
    public static void reportEnter(long episodeId, String kePrefix, boolean fromDownload, boolean live) {
        EventBuilder.create().put("episode_id", String.valueOf(episodeId)).put("ke_prefix", kePrefix)
                .put("from_download", String.valueOf(fromDownload)).put("is_live", String.valueOf(live))
                .send("fb_course_episode_enter");
    }

    public static void reportPlay(long episodeId) {
        EventBuilder.create().put("episode_id", String.valueOf(episodeId)).send("fb_course_episode_play");
    }

    /** The room of the episode was opened (or refused, reportClose). */
    public static void reportOpen(boolean live, long episodeId) {
        EventBuilder.create().put("episode_id", String.valueOf(episodeId)).put("is_live", String.valueOf(live))
                .send("fb_course_room_open");
    }

    public static void reportClose(boolean live, long episodeId) {
        EventBuilder.create().put("episode_id", String.valueOf(episodeId)).put("is_live", String.valueOf(live))
                .send("fb_course_room_close");
    }

    /** The room names a large video user that none of its speakers is. */
    public static void reportMissingSpeaker(long episodeId, int largeUid, String roomInfo) {
        // largeUid is sent as its decimal string, roomInfo as given.
        EventBuilder.create().put("episode_id", String.valueOf(episodeId)).put("large_uid", String.valueOf(largeUid))
                .put("room_info", roomInfo).send("fb_course_missing_speaker");
    }
}
