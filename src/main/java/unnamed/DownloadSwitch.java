package unnamed;

import android.os.Bundle;

/**
 * Whether an exercise screen offers its paper for download: the route's "downloadEnable" parameter
 * when it carries one, or null to leave it to the course.
 */
public class DownloadSwitch {

    public static final String KEY_DOWNLOAD_ENABLE = "downloadEnable";

    public static Boolean isEnabled(Bundle bundle, String tiCourse) {
        Object value = bundle == null ? null : bundle.get(KEY_DOWNLOAD_ENABLE);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.valueOf((String) value);
        }
        return null;
    }
}
