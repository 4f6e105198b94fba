/*
 * Sends a debug message to Android's log under the caller's tag.
 */
package unnamed;

import android.util.Log;

public final class AppLog {

    private AppLog() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
