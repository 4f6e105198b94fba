/*
 * Sends debug messages to the shared Slf4jLog under LogTags.TAG and rejects a null message; log
 * just calls debug.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DebugLog {
    public static final void debug(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");

        Slf4jLog.INSTANCE.debug(LogTags.TAG, msg);
    }

    public static void log(String msg) {
        debug(msg);
    }
}
