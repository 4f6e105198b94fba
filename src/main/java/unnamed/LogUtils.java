package unnamed;

import android.util.Log;

/**
 * The app's log.
 */
public class LogUtils {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logError(Object tag, Throwable e) {
        Log.e(tag instanceof String ? (String) tag : tag.getClass().getSimpleName(), e.getMessage(), e);
    }
}
