package unnamed;

/**
 * The events of the "my lectures" pages: each is sent with the course, the page, the page it was
 * opened from and what happened. logSession tells what a page showed, logEvent what was done.
 */
public final class LectureLogger {
    public static final LectureLogger INSTANCE = new LectureLogger();

    public static final String PAGE = "my_lecture";
    public static final String pageName = PAGE;

    public static final String ACTION_ENTER = "enter";
    public static final String ACTION_TAB = "tab";
    public static final String ACTION_SHOW = "show";
    public static final String ACTION_EXPOSE = "expose";
    public static final String ACTION_PART_REFUND = "part_refund";

    public static final String interviewEntry = "interview";
    public static final String calendarEntry = "calendar";
    public static final String calendarUpdateEntry = "calendar_update";

    public static void logEvent(String kePrefix, String page, String from, String action) {
        KeTrack.send("ke_my_lecture_event", "ke_prefix", kePrefix, "page", page, "from", from, "action", action);
    }

    public static void logSession(String kePrefix, String page, String from, String action) {
        KeTrack.send("ke_my_lecture_session", "ke_prefix", kePrefix, "page", page, "from", from, "action", action);
    }

    public static void logClick(String kePrefix, String page, String keyword, String entry) {
        logEvent(kePrefix, page, keyword, entry);
    }

    public static void logExposure(String kePrefix, String page, String keyword, String entry) {
        logSession(kePrefix, page, keyword, entry);
    }

    private LectureLogger() {
    }
}
