package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.vallenix.android.business.moment.bean.Article;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports what the user does with an article card to the analytics SDK: the card's id, its
 * request id when the feed gave one, and the page it stands on.
 */
public class ArticleTracker {

    /** A tap of the card (type 1 opens it) on the page pageId; extra tells where on the card. */
    public static void trackClick(Article article, int type, String pageId, String extra) {
        JSONObject properties = properties(article, type);
        try {
            properties.put("pageId", pageId);
            properties.put("extra", extra);
        } catch (JSONException e) {
            return;
        }
        SensorsDataAPI.sharedInstance().track("articleClick", properties);
    }

    /** An action of the card's menu, such as 2 for one that is not collecting it. */
    public static void trackAction(Article article, int action) {
        SensorsDataAPI.sharedInstance().track("articleAction", properties(article, action));
    }

    public static JSONObject properties(Article article, int type) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("articleId", article.getId());
            properties.put("type", type);
            if (article.getExtendInfo() != null) {
                properties.put("reqId", article.getExtendInfo().getReqId());
            }
        } catch (JSONException ignored) {
            // Only a non-finite number fails, and none is put here.
        }
        return properties;
    }
}
