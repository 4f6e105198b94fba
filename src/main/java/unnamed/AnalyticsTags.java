package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Page events of the sale pages: the tag fields (ts, page_id, event_id) and the page's own
 * fields as one JSON text (biz_ext). An event with no name of its own goes under its event_id.
 */
public final class AnalyticsTags {
    public static final AnalyticsTags INSTANCE = new AnalyticsTags();

    public static AnalyticsTags getInstance() {
        return INSTANCE;
    }

    public static void init() {
        getInstance();
    }

    public static void track(String eventName, Map<String, String> tags, String bizExt) {
        JSONObject properties = new JSONObject();
        try {
            for (Map.Entry<String, String> tag : tags.entrySet()) {
                properties.put(tag.getKey(), tag.getValue());
            }
            properties.put("biz_ext", bizExt);
        } catch (JSONException e) {
            Slf4jLog.logger.warn("page event dropped", e);
            return;
        }
        String name = eventName == null || eventName.isEmpty() ? tags.get("event_id") : eventName;
        SensorsDataAPI.sharedInstance().track(name, properties);
    }

    public static void log(String eventName, Map<String, String> tags, String bizExt) {
        track(eventName, tags, bizExt);
    }

    public static void sendEvent(String eventName, Map<String, String> tags, String bizExt) {
        track(eventName, tags, bizExt);
    }

    private AnalyticsTags() {
    }
}
