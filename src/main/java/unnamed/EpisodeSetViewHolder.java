/*
 * Binds one episode-set row of a lecture tree: its title, its episode count, an expand marker
 * shown only when the caller says the set is expandable, and a left indent by tree depth. A click
 * hands onExpand the opposite of the node's current expanded state. The caller does the actual
 * expanding or collapsing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.R;

/**
 * A set of episodes in a bought lecture's tree: its title and count, and a click that expands or
 * collapses it. A set that has never been opened says it can be expanded.
 */
public class EpisodeSetViewHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView count;
    public final TextView expand;

    public EpisodeSetViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ke_episode_tree_set_item, parent, false));
        title = itemView.findViewById(R.id.episode_set_title);
        count = itemView.findViewById(R.id.episode_set_count);
        expand = itemView.findViewById(R.id.episode_set_expand);
    }

    public void bind(boolean expandable, String lectureId, @Nullable Lecture lecture, TreeNode<EpisodeNode> node,
                     @Nullable TreeNode<EpisodeNode> previous, @Nullable TreeNode<EpisodeNode> next,
                     ValueConsumer<Boolean> onExpand) {
        EpisodeSet set = node.getData().getEpisodeSet();
        title.setText(set.getTitle());
        count.setText(String.format("%s节", set.getEpisodeCount()));
        expand.setVisibility(expandable ? View.VISIBLE : View.GONE);
        // The indent is 12dp per level, counting the top level as one step: at density 2, level 0
        // gets 24px and level 2 gets 72px.
        int indent = (int) (12 * itemView.getResources().getDisplayMetrics().density);
        itemView.setPadding(indent * (node.getLevel() + 1), itemView.getPaddingTop(),
                itemView.getPaddingRight(), itemView.getPaddingBottom());
        // The node's state is read at click time, not at bind time, so the request always flips
        // whatever the node holds when tapped.
        itemView.setOnClickListener(v -> onExpand.accept(!node.isExpanded()));
    }

    /** Draws the eye to the row. */
    public void playAnimation() {
        // Alpha is set to 0 first, so the fade always starts from invisible, even on a recycled
        // row that was fully shown.
        itemView.setAlpha(0f);
        itemView.animate().alpha(1f).setDuration(300).start();
    }
}
