package unnamed;

/**
 * The events of a lecture's marks: each action on a mark, and the list shown with its size.
 */
public final class MarkLogger {

    public static void log(long lectureId, int markType, String action) {
        KeTrack.send("ke_mark_click", "lecture_id", lectureId, "mark_type", markType, "action", action);
    }

    public static void logListShown(long lectureId, int total) {
        KeTrack.send("ke_mark_list_show", "lecture_id", lectureId, "total", total);
    }

    private MarkLogger() {
    }
}
