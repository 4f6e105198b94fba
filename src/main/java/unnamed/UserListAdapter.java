/*
 * Shows a mixed list of followed columns and follow entries on top of MultiTypeAdapter. Each
 * position's item class picks either a column holder or a follow-item holder, and binding hands
 * that holder its click and follow listeners. The last adapter position is left to the base class,
 * which also binds the load-state footer. This class blanks the footer's no-more text for short
 * lists.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.Column;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.UserColumnsViewHolder;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.UserFollowsViewHolder;
import com.vallenix.android.moment.post.homepage.fansfollow.follow.data.FollowItem;
import com.vallenix.android.paging.LoadState;

public class UserListAdapter extends MultiTypeAdapter<BaseData, RecyclerView.ViewHolder> {
    public final ItemAction<Column, Boolean> columnClickListener;
    public final ItemAction<Column, Boolean> columnFollowListener;
    public final ItemAction<FollowItem, Boolean> followItemFollowListener;
    public final ItemAction<FollowItem, Boolean> followItemClickListener;

    public UserListAdapter(MultiTypeAdapter.AdapterConfig config,
                           ItemAction<Column, Boolean> columnClickListener,
                           ItemAction<FollowItem, Boolean> followItemClickListener,
                           ItemAction<FollowItem, Boolean> followItemFollowListener,
                           ItemAction<Column, Boolean> columnFollowListener) {
        super(config);
        this.columnFollowListener = columnFollowListener;
        this.columnClickListener = columnClickListener;
        this.followItemClickListener = followItemClickListener;
        this.followItemFollowListener = followItemFollowListener;
    }

    @Override
    public void onBindLoadState(@NonNull RecyclerView.ViewHolder viewHolder,
                                int position,
                                LoadState loadState) {
        super.onBindLoadState(viewHolder, position, loadState);
        // When getItemCount is below 10, the hint text is cleared, so short lists show no end
        // marker.
        if (getItemCount() < 10) {
            ((TextView) viewHolder.itemView.findViewById(R.id.paging_no_more_hint)).setText(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position goes to the base class, which assumes exactly one trailing footer
        // row. Every earlier position is data: type 1 for a Column and 0 for anything else.
        if (position >= getItemCount() - 1) {
            return super.getItemViewType(position);
        } else {
            return getItem(position) instanceof Column
                    ? 1
                    : 0;
        }
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class rather than view type; any other holder is not bound here.
        if (holder instanceof UserColumnsViewHolder) {
            Column column = (Column) getItem(position);
            // The column keeps the position it was last bound at; the value changes only when the
            // row is rebound.
            column.setLocalPositionInAdapter(position);
            ((UserColumnsViewHolder) holder).bind(column, columnClickListener, columnFollowListener);
        } else if (holder instanceof UserFollowsViewHolder) {
            ((UserFollowsViewHolder) holder).bind(
                    (FollowItem) getItem(position),
                    followItemClickListener,
                    followItemFollowListener
            );
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type other than 1, including 0, gets a follow-item holder.
        if (viewType == 1) {
            return new UserColumnsViewHolder(parent);
        } else {
            return new UserFollowsViewHolder(parent);
        }
    }
}
