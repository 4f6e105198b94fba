package unnamed;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;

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

    public static boolean isBlank(String text) {
        return CollectionUtils.isBlank(text);
    }

    /**
     * The device-security SDK's form of a log that DataReporter sends (the SDK is not served): its
     * text as Base64 of UTF-8.
     */
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
