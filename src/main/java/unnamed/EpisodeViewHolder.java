/*
 * Binds one episode row of a lecture tree: its title, time range, play status and a left indent by
 * tree depth. A click passes the episode to the given consumer. The row can also fade in to draw
 * attention and, as a HighlightableViewHolder, tint itself for a moment.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.EpisodeNode;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.ui.PlayStatusButton;

/**
 * An episode in a bought lecture's tree: its title, time and play status, opened by a click.
 */
public class EpisodeViewHolder extends RecyclerView.ViewHolder implements HighlightableViewHolder {
    public final TextView title;
    public final TextView time;
    public final PlayStatusButton playStatus;

    public EpisodeViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ke_episode_tree_episode_item, parent, false));
        title = itemView.findViewById(R.id.episode_title);
        time = itemView.findViewById(R.id.episode_time);
        playStatus = itemView.findViewById(R.id.play_status_button);
    }

    public void bind(String lectureId, @Nullable Lecture lecture, TreeNode<EpisodeNode> node,
                     @Nullable TreeNode<EpisodeNode> previous, @Nullable TreeNode<EpisodeNode> next,
                     ValueConsumer<Episode> listener) {
        Episode episode = node.getData().getEpisode();
        title.setText(episode.getTitle());
        time.setText(TimeRangeFormatter.format(episode.getStartTime(), episode.getEndTime()));
        // The button receives the episode's play status unchanged; how each status looks is
        // decided inside PlayStatusButton.
        playStatus.setPlayStatus(episode.getPlayStatus());
        // Uses the same indent rule as the set rows, 12dp per level plus one, so episodes line up
        // with sets of the same depth: level 1 at density 3 gets 72px.
        int indent = (int) (12 * itemView.getResources().getDisplayMetrics().density);
        itemView.setPadding(indent * (node.getLevel() + 1), itemView.getPaddingTop(),
                itemView.getPaddingRight(), itemView.getPaddingBottom());
        // The episode is captured at bind time, so the click reports whichever episode the row was
        // last bound to.
        itemView.setOnClickListener(v -> listener.accept(episode));
    }

    /** Draws the eye to the row. */
    public void playAnimation() {
        itemView.setAlpha(0f);
        itemView.animate().alpha(1f).setDuration(300).start();
    }

    /** The row is tinted for a moment and then shows as before. */
    @Override
    public void highlight() {
        itemView.setBackgroundColor(0x33FFC107);
        itemView.postDelayed(() -> itemView.setBackground(null), 1500);
    }
}
