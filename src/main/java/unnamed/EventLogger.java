/*
 * Sends analytics events through ia0, either with an empty value map or with one key mapped to a
 * value that first passes through ze0. Both methods are synchronized on the class and swallow
 * every Throwable, so logging never throws to callers.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class EventLogger {

    /** An event with no value, logged for the application; as logEvent, a failure is swallowed. */
    public static synchronized void log(String eventId) {
        if (af0.c(eventId)) {
            return;
        }
        try {
            ia0.b(ApplicationHolder.getContext(), eventId, new HashMap<>());
        } catch (Throwable t) {

        }
    }

    public static synchronized void logEvent(Context context, String eventId, String key, String value) {
        // Returns without logging when af0.c returns true for the event id or the key, or when
        // context is null; value itself is not checked.
        if (af0.c(eventId) || af0.c(key) || context == null) {
            return;
        }
        try {
            String dValue = ze0.b(ze0.a(), value);
            Map<String, String> eventValue = new HashMap<>();
            eventValue.put(key, dValue);
            ia0.b(context, eventId, eventValue);
        } catch (Throwable t) {

        }
    }
}
