package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.post.LinkStatisticInfo;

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

    /** A tap of the post card (type 1 opens it, 2 its pictures) on the page pageId. */
    public static void trackClick(Post post, int type, String pageId, String extra) {
        track("postClick", post, "type", type, "pageId", pageId, "extra", extra);
    }

    public static void trackForward(Post post, String pageId) {
        track("postForward", post, "pageId", pageId);
    }

    /** A tap of a link in the post's text; info tells which kind of link and where it leads. */
    public static void trackLinkClick(Post post, LinkStatisticInfo info, String pageId, String extra) {
        track("postLinkClick", post, "type", info.type, "target", info.target, "pageId", pageId, "extra", extra);
    }

    /** The user does not want to see such posts; reason 3 is this post, 5 its user's posts. */
    public static void trackNegativeFeedback(Post post, int reason) {
        track("postNegativeFeedback", post, "reason", reason);
    }

    public static void track(String event, Post post, Object... keyValues) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("postId", post.getId());
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                properties.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            return;
        }
        SensorsDataAPI.sharedInstance().track(event, properties);
    }
}
