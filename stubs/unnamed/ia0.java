// Stand-in for a vendor analytics SDK's event API (shrunk name ia0), which no registry serves:
// b(context, eventId, values) records an event with its values, handed on to SensorsData, the
// app's served analytics.
package unnamed;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.Map;

public class ia0 {
    public static void b(Context context, String eventId, Map<String, String> values) {
        SensorsDataAPI.sharedInstance().track(eventId, new JSONObject(values));
    }
}
