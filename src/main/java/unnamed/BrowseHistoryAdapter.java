/*
 * Fills a browse-history RecyclerView that mixes history entries, divider rows and time-header
 * rows, on top of MultiTypeAdapter. getItemViewType maps each data row to a type code, and
 * createItemViewHolder builds a holder for that code. bindItemViewHolder uses the same code to
 * cast the holder and item and to pass the matching listener. Positions past the data count fall
 * back to the base class, which also binds the load-state footer. The codes in the three switches
 * must stay in step, or a row gets an empty placeholder or a holder that is never bound.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.invisible.InvisibleViewHolder;
import com.vallenix.android.moment.post.homepage.browsehistory.BrowseDivider;
import com.vallenix.android.moment.post.homepage.browsehistory.BrowseHistory;
import com.vallenix.android.moment.post.homepage.browsehistory.article.BrowseArticleViewHolder;
import com.vallenix.android.moment.post.homepage.browsehistory.post.BrowsePostViewHolder;
import com.vallenix.android.moment.post.homepage.browsehistory.time.BrowseTime;
import com.vallenix.android.moment.post.homepage.browsehistory.time.BrowseTimeViewHolder;
import com.vallenix.android.paging.LoadState;
import com.vallenix.android.paging.R;

public class BrowseHistoryAdapter extends MultiTypeAdapter<BaseData, RecyclerView.ViewHolder> {
    public final ArticleActionListener articleListener;
    public final PostActionListener postListener;
    public final InvisibleActionListener invisibleListener;

    public BrowseHistoryAdapter(MultiTypeAdapter.AdapterConfig config,
                                ArticleActionListener articleListener,
                                PostActionListener postListener,
                                InvisibleActionListener invisibleListener) {
        super(config);
        this.articleListener = articleListener;
        this.postListener = postListener;
        this.invisibleListener = invisibleListener;
    }

    @Override
    public void onBindLoadState(@NonNull RecyclerView.ViewHolder viewHolder, int position, LoadState loadState) {
        super.onBindLoadState(viewHolder, position, loadState);
        // The footer shows a retry prompt only after a failed next-page load; every other state,
        // null included, shows the history-limit message.
        boolean isFailedLoadNext = loadState != null && loadState == LoadState.LOAD_NEXT_FAILED;
        String text = viewHolder.itemView.getContext().getString(
                isFailedLoadNext
                ? R.string.click_retry_network_request
                : com.vallenix.android.moment.R.string.moment_browse_history_max_during
        );
        ((TextView) viewHolder.itemView.findViewById(R.id.paging_no_more_hint)).setText(text);
    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past getDataCount are rows added by the base class, so they are not read
        // as BaseData here.
        if (position < getDataCount()) {
            BaseData data = getItem(position);
            // Divider and time rows use negative view types
            if (data instanceof BrowseDivider) return -100;
            if (data instanceof BrowseTime) return -101;
            // Anything that is not a divider or time row is cast to BrowseHistory, so another
            // BaseData subclass would throw ClassCastException. Its getType is used as is and must
            // be 1, 3 or 100 to get a real holder.
            return ((BrowseHistory) getItem(position)).getType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 1:
                ((BrowseArticleViewHolder) holder).bind(
                        ((BrowseHistory) getItem(position)).getArticle(), articleListener);
                break;
            case 3:
                ((BrowsePostViewHolder) holder).bind(
                        ((BrowseHistory) getItem(position)).getPost(), postListener);
                break;
            case 100:
                ((InvisibleViewHolder) holder).bind(
                        ((BrowseHistory) getItem(position)).getInvisible(), invisibleListener, false);
                break;
            // Divider rows carry no data to bind.
            case -100:
                break;
            case -101:
                ((BrowseTimeViewHolder) holder).bind((BrowseTime) getItem(position));
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new BrowseArticleViewHolder(parent);
            case 3:
                return new BrowsePostViewHolder(parent);
            case 100:
                return new InvisibleViewHolder(parent);
            case -100:
                return new BrowseDividerViewHolder(parent);
            case -101:
                return new BrowseTimeViewHolder(parent);
            default:
                // An unrecognised type gets an empty plain View, so an unexpected code does not
                // fail here; bindItemViewHolder has no branch for it, so the row stays blank.
                return new RecyclerView.ViewHolder(new View(parent.getContext())) {
                };
        }
    }
}
