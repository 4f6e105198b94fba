package unnamed;

/** Whether a course offers its papers as PDF downloads; a course may switch it off in its settings. */
public class DownloadHelper {
    public static final String GROUP = "pdf.download";

    public static boolean isDownloadEnabled(String tiCourse) {
        return RemoteConfig.getBoolean(GROUP, tiCourse, true);
    }
}
