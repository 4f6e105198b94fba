/*
 * Feeds a RecyclerView list that mixes user rows with two section-header rows. getItemViewType
 * picks the row kind, createItemViewHolder builds the matching holder, and bindItemViewHolder
 * fills it. User rows bind through AtUsersViewHolder and pass taps to an optional callback. Header
 * rows share one inflated layout and take their title from two overridable getters.
 */
package unnamed;

import androidx.arch.core.util.Function;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.moment.bean.UserMainPageInfo;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.create.at.AtUsersViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AtUsersAdapter extends MultiTypeAdapter<BaseData, RecyclerView.ViewHolder> {

    /**
     * Headers are matched by identity (==), so the list must hold these exact shared instances;
     * any other BaseData, even an equal one, is not treated as a header.
     */
    public static final BaseData recentContactsHeader = new BaseData();
    public static final BaseData myFriendsHeader = new BaseData();
    public final Function<UserMainPageInfo, Boolean> clickListener;

    public AtUsersAdapter(MultiTypeAdapter.AdapterConfig config, Function<UserMainPageInfo, Boolean> clickListener) {
        super(config);
        this.clickListener = clickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions before the last are classified here. The last position, and any item that
        // is neither a user nor a header, gets whatever type the superclass assigns.
        if (position < getItemCount() - 1) {
            BaseData item = getItem(position);
            if (item instanceof UserMainPageInfo) {
                // user item
                return 0;
            } else if (item == recentContactsHeader) {
                // recent contacts header
                return 1;
            } else if (item == myFriendsHeader) {
                // my friends header
                return 2;
            }
        }

        return super.getItemViewType(position);
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AtUsersViewHolder) {
            ((AtUsersViewHolder) holder).bind((UserMainPageInfo) getItem(position));
            // The callback's Boolean result is ignored. The click reaches the analytics helper
            // whether or not a callback was supplied.
            holder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.apply((UserMainPageInfo) getItem(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (getItemViewType(position) == 1) {
            ((TextView) holder.itemView.findViewById(R.id.text)).setText(getRecentContactsTitle());
        } else if (getItemViewType(position) == 2) {
            ((TextView) holder.itemView.findViewById(R.id.text)).setText(getMyFriendsTitle());
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 1 and 2 share one plain layout. Every other type, including any returned by the
        // superclass, gets an AtUsersViewHolder.
        if (viewType == 1 || viewType == 2) {
            // section header
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_at_part_view, parent, false)) {
            };
        } else {
            return new AtUsersViewHolder(parent);
        }
    }

    /**
     * Both title getters are public and non-final, so a subclass can replace either header title;
     * they are read again on every header bind.
     */
    public String getRecentContactsTitle() {
        return "最近联系人";
    }

    public String getMyFriendsTitle() {
        return "我的好友";
    }
}
