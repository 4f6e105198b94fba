/*
 * Maps feed items to three view types. A ZhaokaoHeader item becomes the header holder, a
 * RecommendInfo with an article becomes an article card, and anything else becomes an invisible
 * zero-height view. bindHeader stores the header inputs (pull-to-refresh view, index, tags, filter
 * callback) in fields, and bindItemViewHolder reads them back. That is why bindHeader refreshes
 * the header rows afterwards. updateArticle finds rows by article identity. The base adapter
 * handles positions past the data count.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.business.moment.bean.RecommendInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.home.feed.viewholder.ZhaokaoViewHolder;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoFilterBannerView;
import com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader.ZhaokaoHeaderViewHolder;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of a feed page: the page's header first (its filter tags, banners and counts), then one
 * card a feed item. Article items (type 1) show as article cards; the zhaokao feed (feed type 5)
 * shows them in the recruitment layout.
 */
public class FeedAdapter extends MultiTypeAdapter<BaseData, RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_ARTICLE = 2;
    public static final int TYPE_OTHER = 3;

    /**
     * Used only to reach the hosting activity when binding the header.
     */
    public final FbFragment host;
    public final int feedType;
    public final CardConfig articleConfig;
    public View ptrFrameLayout;
    /**
     * Index and tags start as 0 and an empty list, so a header bound before bindHeader gets those
     * defaults, with a null view and callback.
     */
    public int headerIndex;
    public List<List<ArticleTag>> headerTags = new ArrayList<>();
    public ZhaokaoFilterBannerView.FilterCallback filterCallback;

    /** otherConfigs are the handlers of card kinds that this adapter does not show. */
    public FeedAdapter(FbFragment host, int feedType, AdapterConfig config, CardConfig articleConfig,
            CardConfig... otherConfigs) {
        super(config);
        this.host = host;
        this.feedType = feedType;
        this.articleConfig = articleConfig;
    }

    /** Sets what the header shows and redraws it; the tags are handed to its filter banner. */
    public void bindHeader(View ptrFrameLayout, int index, List<List<ArticleTag>> tags,
            ZhaokaoFilterBannerView.FilterCallback filterCallback) {
        this.ptrFrameLayout = ptrFrameLayout;
        this.headerIndex = index;
        this.headerTags = tags;
        this.filterCallback = filterCallback;
        for (int i = 0; i < getDataCount(); i++) {
            if (getItem(i) instanceof ZhaokaoViewModel.ZhaokaoHeader) {
                // Scans every data row rather than assuming position 0, so the header is found
                // wherever it sits.
                notifyItemChanged(i);
            }
        }
    }

    /** Redraws the card of this article. */
    public void updateArticle(Article article) {
        for (int i = 0; i < getDataCount(); i++) {
            // Compares by reference with ==, so only the same Article instance matches, not an
            // equal copy from a new load.
            if (getItem(i) instanceof RecommendInfo && ((RecommendInfo) getItem(i)).getArticle() == article) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= getDataCount()) {
            // Positions at or past getDataCount are not feed items, so the base adapter decides
            // their type.
            return super.getItemViewType(position);
        }
        BaseData item = getItem(position);
        if (item instanceof ZhaokaoViewModel.ZhaokaoHeader) {
            return TYPE_HEADER;
        }
        if (item instanceof RecommendInfo && ((RecommendInfo) item).getArticle() != null) {
            return TYPE_ARTICLE;
        }
        return TYPE_OTHER;
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new ZhaokaoHeaderViewHolder(parent);
        }
        if (viewType == TYPE_ARTICLE) {
            return new ZhaokaoViewHolder(parent);
        }
        View empty = new View(parent.getContext());
        // Height 0 with match-parent width hides the kinds this adapter does not draw, while still
        // giving RecyclerView a holder.
        empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return new RecyclerView.ViewHolder(empty) {
        };
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseData item = getItem(position);
        // Dispatch goes by holder class, and the plain holder for other kinds gets no binding. For
        // article cards, the third argument is true only when feedType is 5. A null articleConfig
        // passes no action listener.
        if (holder instanceof ZhaokaoHeaderViewHolder) {
            ((ZhaokaoHeaderViewHolder) holder).bindData(host.getFbActivity(), ptrFrameLayout, headerTags,
                    ((ZhaokaoViewModel.ZhaokaoHeader) item).recommendBanner, headerIndex, filterCallback);
        } else if (holder instanceof ZhaokaoViewHolder) {
            ((ZhaokaoViewHolder) holder).bind(((RecommendInfo) item).getArticle(),
                    articleConfig != null ? articleConfig.toArticleActionListener() : null, feedType == 5);
        }
    }
}
