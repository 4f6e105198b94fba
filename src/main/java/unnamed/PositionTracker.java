package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports taps on positions. */
public final class PositionTracker {

    private PositionTracker() {
    }

    public static void trackPositionClick(long positionId, String source) {
        try {
            JSONObject properties = new JSONObject();
            properties.put("position_id", positionId);
            properties.put("source", source);
            SensorsDataAPI.sharedInstance().track("fb_position_click", properties);
        } catch (JSONException ignored) {
            // Both values are plain; put does not fail on them.
        }
    }
}
