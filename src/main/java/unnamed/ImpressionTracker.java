/*
 * Sends an "articleShow" analytics event, with the page id added, the first time each article card
 * of a feed list is attached to the window. attach hooks the tracker to one RecyclerView and
 * release unhooks it. Both share shownIds, which release empties, so a re-attached list reports
 * its cards again.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.RecommendInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

/**
 * Reports each article card of a feed list once, when it first comes on screen, with the page it
 * stands on.
 */
public class ImpressionTracker implements RecyclerView.OnChildAttachStateChangeListener {
    public RecyclerView recyclerView;
    public String pageId;
    /**
     * These are the article ids already reported. A card scrolled off and back is attached again,
     * but Set.add then returns false, so it is not reported twice.
     */
    public final Set<Long> shownIds = new HashSet<>();

    public void attach(RecyclerView recyclerView, String pageId) {
        // Releasing first removes the listener from any earlier list, so one tracker never listens
        // to two lists.
        release();
        this.recyclerView = recyclerView;
        this.pageId = pageId;
        recyclerView.addOnChildAttachStateChangeListener(this);
    }

    public void release() {
        if (recyclerView != null) {
            recyclerView.removeOnChildAttachStateChangeListener(this);
            recyclerView = null;
        }
        shownIds.clear();
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        int position = recyclerView.getChildAdapterPosition(view);
        // A view being removed has no adapter position, and only MultiTypeAdapter data is read.
        if (position == RecyclerView.NO_POSITION || !(recyclerView.getAdapter() instanceof MultiTypeAdapter)) {
            return;
        }
        MultiTypeAdapter<?, ?> adapter = (MultiTypeAdapter<?, ?>) recyclerView.getAdapter();
        // Positions past the data count, such as footers, and items that are not recommendations
        // are skipped.
        if (position >= adapter.getDataCount() || !(adapter.getItem(position) instanceof RecommendInfo)) {
            return;
        }
        Article article = ((RecommendInfo) adapter.getItem(position)).getArticle();
        if (article != null && shownIds.add(article.getId())) {
            JSONObject properties = ArticleTracker.properties(article, 0);
            try {
                properties.put("pageId", pageId);
            } catch (JSONException e) {
                return;
            }
            SensorsDataAPI.sharedInstance().track("articleShow", properties);
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
    }
}
