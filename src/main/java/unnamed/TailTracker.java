package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports that a post's tail (the line that links somewhere) was shown, and on which page. */
public class TailTracker {

    public static void track(String url, String page) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("url", url);
            properties.put("page", page);
        } catch (JSONException e) {
            return;
        }
        SensorsDataAPI.sharedInstance().track("postTailShow", properties);
    }
}
