/*
 * Paged topic-list adapter that turns two marker items into section headers and binds every other
 * row as a selectable topic. getItemViewType maps the markers to types 2 and 3.
 * createItemViewHolder builds a header or a TopicViewHolder by type, and bindItemViewHolder binds
 * only topic rows, using the shared selection list and callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.topic.Topic;
import com.vallenix.android.paging.LoadState;

import java.util.List;
import java.util.function.Consumer;

public class TopicAdapter extends MultiTypeAdapter<Topic, RecyclerView.ViewHolder> {
    /**
     * Stored as the caller's own list reference and passed to every bound topic row.
     */
    public List<Integer> selectedIds;
    public final Consumer<Topic> topicCallback;

    public TopicAdapter(List<Integer> list, MultiTypeAdapter.AdapterConfig adapterConfig, Consumer<Topic> callback) {
        super(adapterConfig);
        this.selectedIds = list;
        this.topicCallback = callback;
    }

    public final RecyclerView.ViewHolder createHeader(@NonNull ViewGroup viewGroup, String text) {
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.moment_at_part_view, viewGroup, false)){};
        ((TextView) holder.itemView.findViewById(R.id.text)).setText(text);
        return holder;
    }

    @Override
    public void onBindLoadState(@NonNull RecyclerView.ViewHolder viewHolder, int i, LoadState loadState) {
        super.onBindLoadState(viewHolder, i, loadState);
        // Checks position 0, not i. The load-state row is made invisible, keeping its space,
        // whenever the list starts with the recent-topics header.
        if (getItemViewType(0) == 2) {
            viewHolder.itemView.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.itemView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemViewType(int i) {
        // The last position is left to the base adapter. With 5 items, positions 0 to 3 are
        // checked for markers and position 4 is not.
        if (i >= getItemCount() - 1) {
            return super.getItemViewType(i);
        }
        Topic item = getItem(i);
        // Markers are matched by reference, so only the TopicHeaders constants become headers.
        if (item == TopicHeaders.RECENT) {
            return 2;
        }
        return item == TopicHeaders.HOT ? 3 : super.getItemViewType(i);
    }

    @Override
    public void bindItemViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof TopicViewHolder) {
            ((TopicViewHolder) viewHolder).bindWithSelection(this.selectedIds, getItem(i), this.topicCallback);
        }
    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 2) {
            return createHeader(viewGroup, "最近使用");
        }
        if (i != 3) {
            return new TopicViewHolder(viewGroup);
        }
        return createHeader(viewGroup, "热议话题");
    }
}
