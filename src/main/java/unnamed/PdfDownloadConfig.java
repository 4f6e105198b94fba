package unnamed;

/**
 * Whether the papers of a course may be downloaded as PDF, as the remote settings say; off unless
 * they turn it on.
 */
public final class PdfDownloadConfig {

    public static boolean isEnabled(String tiCourse) {
        return RemoteConfig.getBoolean("pdf.download", tiCourse, false);
    }
}
