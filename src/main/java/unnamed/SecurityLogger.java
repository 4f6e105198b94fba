/*
 * Thin wrapper over android.util.Log that puts a fixed prefix before every tag; info and error
 * write through, and debug does nothing.
 */
package unnamed;

import android.util.Log;

public class SecurityLogger {
    public static String withPrefix(String tag) {
        return "SecurityComp10105310: " + tag;
    }

    public static void info(String tag, String message) {
        Log.i(withPrefix(tag), message);
    }

    // Debug output is intentionally discarded
    public static void debug(String tag, String message) {
    }

    public static void error(String tag, String message) {
        Log.e(withPrefix(tag), message);
    }
}
