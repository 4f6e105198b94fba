package unnamed;

import android.util.Log;

/**
 * Leaves a trace of a step in the log.
 */
public final class TraceLogger {
    public static final String TAG = "ke_trace";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    private TraceLogger() {
    }
}
