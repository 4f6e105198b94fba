/*
 * Singleton front for analytics: the static numeric-id methods all forward to track and so to
 * UserBehaviorLogger, while the instance logEvent overloads send named events with JSON properties
 * through the Sensors Data SDK.
 */
package unnamed;

import android.view.View;
import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The app's analytics entry: numbered user actions with their key/value pairs (key, value, key,
 * value ...) go to the user behaviour log; named events go to the analytics SDK.
 */
public final class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /**
     * Every static alias below ends here with the same arguments, so changing this changes them
     * all.
     */
    public static void track(long eventId, Object... keyValues) {
        UserBehaviorLogger.log(eventId, keyValues);
    }

    public static void trackEvent(long eventId, Object... keyValues) {
        track(eventId, keyValues);
    }

    /**
     * Long.parseLong throws NumberFormatException for a non-numeric or null id such as "12a";
     * "1024" becomes 1024.
     */
    public static void trackEvent(String eventId, Object... keyValues) {
        track(Long.parseLong(eventId), keyValues);
    }

    public static void logEvent(long eventId, Object... keyValues) {
        track(eventId, keyValues);
    }

    public static void log(long eventId, Object... keyValues) {
        track(eventId, keyValues);
    }

    public static void logClick(long eventId, Object... keyValues) {
        track(eventId, keyValues);
    }

    public static void report(long eventId, Object... keyValues) {
        track(eventId, keyValues);
    }

    public static void onEvent(long eventId, Object... keyValues) {
        track(eventId, keyValues);
    }

    public static void trackWithExtra(long eventId, Object... keyValues) {
        track(eventId, keyValues);
    }

    /**
     * The context is only null-checked; the event goes out with an empty property object.
     */
    public void logEvent(Context context, String event) {
        if (context == null) {
            return;
        }
        SensorsDataAPI.sharedInstance().track(event, new JSONObject());
    }

    /**
     * The map's entries become properties and label is added; if put throws, the event is dropped
     * instead of being sent without it.
     */
    public void logEvent(String event, Map<String, String> data, String label) {
        JSONObject properties = new JSONObject(data);
        try {
            properties.put("label", label);
        } catch (JSONException e) {
            return;
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }

    /** A named event of a view, with its properties. */
    public void logEvent(View view, String event, Map<String, Object> data) {
        // A null view drops the event; otherwise the view itself is not used.
        if (view == null) {
            return;
        }
        SensorsDataAPI.sharedInstance().track(event, new JSONObject(data));
    }
}
