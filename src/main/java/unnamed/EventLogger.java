package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class EventLogger {

    public static synchronized void logEvent(Context context, String eventId, String key, String value) {
        // Events whose id or key fail af0.c, or that have no context, are dropped; any later
        // failure is swallowed.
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
