package unnamed;

import android.app.Activity;

import com.vallenix.android.business.ke.data.Goods;

/**
 * Clicks on goods in a list; the query a page was opened with travels along when there is one.
 */
public final class GoodsTracker {

    public static void logClick(Activity activity, String kePrefix, Goods goods, String event, String query) {
        KeTrack.send(event, "ke_prefix", kePrefix, "content_id", goods.getId(),
                "content_type", goods.getContentType(), "page", activity.getClass().getSimpleName(),
                "query", query);
    }

    private GoodsTracker() {
    }
}
