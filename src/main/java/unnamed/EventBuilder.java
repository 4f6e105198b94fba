package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.List;

/**
 * Collects the properties of one analytics event, then sends it under its name through
 * SensorsData. log, track, send and report all send; commit and prepare end the collecting.
 */
public class EventBuilder {
    public final JSONObject properties = new JSONObject();

    public static EventBuilder create() {
        return new EventBuilder();
    }

    public EventBuilder put(String key, Object value) {
        try {
            properties.put(key, value instanceof Collection ? new JSONArray((Collection<?>) value) : value);
        } catch (JSONException e) {
            Slf4jLog.logger.warn("event property " + key + " dropped", e);
        }
        return this;
    }

    public EventBuilder addParam(String key, Object value) {
        return put(key, value);
    }

    public EventBuilder addListParam(String key, List<String> values) {
        return put(key, values);
    }

    /** The properties every event of a page carries: the user. */
    public EventBuilder addCommonParams() {
        return put("userId", UserManager.getInstance().getUserIdOrZero());
    }

    public EventBuilder putString(String key, String value) {
        return put(key, value);
    }

    public EventBuilder putInt(String key, int value) {
        return put(key, value);
    }

    public EventBuilder putCollection(String key, Collection<String> values) {
        return put(key, values);
    }

    /** Takes the screen's route extras (its intent's string and number extras) as properties. */
    public EventBuilder addIntentParams(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String || value instanceof Number || value instanceof Boolean) {
                    put(key, value);
                }
            }
        }
        return this;
    }

    public EventBuilder commit() {
        return this;
    }

    public EventBuilder prepare() {
        return commit();
    }

    public void log(String eventName) {
        SensorsDataAPI.sharedInstance().track(eventName, properties);
    }

    public void logEvent(String eventName) {
        log(eventName);
    }

    public void track(String eventName) {
        log(eventName);
    }

    public void send(String eventName) {
        log(eventName);
    }

    public void report(String eventName) {
        log(eventName);
    }
}
