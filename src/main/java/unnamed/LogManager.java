package unnamed;

import android.util.Log;

/**
 * The app's log lines: a line at an android.util.Log priority, tagged with its module, with its log
 * id, the themis id and the stack of what was thrown.
 */
public class LogManager {

    public static void log(int level, long themis, String logModule, int logId, String msg, Throwable th) {
        String text = "[" + logId + "/" + themis + "] " + msg + (th == null ? "" : "\n" + Log.getStackTraceString(th));
        Log.println(level, logModule == null ? "app" : logModule, text);
    }
}
