/*
 * Turns a throwable into its stack trace text through Android's Log.
 */
package unnamed;

import android.util.Log;

public final class StackTraceUtils {
    private StackTraceUtils() {
    }

    public static String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }
}
