package unnamed;

import android.util.Log;

/**
 * Logs the hot-fix events (patch check, download, apply, rollback) with their detail.
 */
public final class HotfixEventLogger {
    public static void log(String event, String detail) {
        Log.i("HotfixEvent", detail == null ? event : event + ": " + detail);
    }

    /** The call with the detail left out (bit 2 of the mask), as Kotlin's default argument makes it. */
    public static void log$default(String event, String detail, int mask, Object marker) {
        log(event, (mask & 2) != 0 ? null : detail);
    }
}
