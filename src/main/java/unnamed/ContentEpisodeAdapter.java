/*
 * RecyclerView adapter over its own copy of a list of ContentEpisode items. setEpisodes replaces
 * that copy and triggers a full redraw. Each row is bound through an ItemAdapter holder, which is
 * given the episode, its position and the total count.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.ContentEpisode;

import java.util.ArrayList;
import java.util.List;

public class ContentEpisodeAdapter extends RecyclerView.Adapter<ItemAdapter> {
    public final List<ContentEpisode> episodes = new ArrayList();

    @Override
    public void onBindViewHolder(@NonNull ItemAdapter holder, int position) {
        holder.bind(episodes.get(position), position, getItemCount());
    }

    @Override
    @NonNull
    public ItemAdapter onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemAdapter(parent);
    }

    @Override
    public int getItemCount() {
        // The list field is never null, so this only guards the empty case, returning 0.
        return !AnswerFormatter.isEmpty(episodes) ? episodes.size() : 0;
    }

    /**
     * Clears first, so a null argument leaves the adapter empty rather than unchanged.
     */
    public void setEpisodes(List<ContentEpisode> episodes) {
        this.episodes.clear();
        if (episodes != null) {
            this.episodes.addAll(episodes);
        }
        notifyDataSetChanged();
    }
}
