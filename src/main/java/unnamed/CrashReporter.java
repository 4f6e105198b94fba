package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The keys that describe what the app was showing (course, lecture, episode, url …), kept for
 * the report of a crash: each key holds its last value as text.
 */
public final class CrashReporter {
    public static final Map<String, String> customKeys = new ConcurrentHashMap<>();

    public static void setCustomKey(String key, Object value) {
        customKeys.put(key, String.valueOf(value));
    }

    public static void putCustomKey(String key, Object value) {
        setCustomKey(key, value);
    }

    public static void setTag(String key, Object value) {
        setCustomKey(key, value);
    }

    private CrashReporter() {
    }
}
