package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.vallenix.android.business.moment.bean.Post;

import org.json.JSONException;
import org.json.JSONObject;

/** Reports what the user does with a post to the analytics SDK. */
public class PostTracker {

    /** How long the post was viewed, in milliseconds, on the page source reached from referrer. */
    public static void logViewDuration(Post post, long duration, int type, String source, String referrer) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("postId", post.getId());
            properties.put("duration", duration);
            properties.put("type", type);
            properties.put("source", source);
            properties.put("referrer", referrer);
        } catch (JSONException e) {
            return;
        }
        SensorsDataAPI.sharedInstance().track("postViewDuration", properties);
    }
}
