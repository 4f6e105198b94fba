/*
 * Shows one card per entry of the video analysis's userEpisodeTikus list, binding each card with
 * that entry and the user's member state; update swaps both values and redraws every row.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.rights.data.Rights;

/** The video analysis right's row: one analysis card per episode. */
public class VideoAnalysisAdapter extends RecyclerView.Adapter<RightsVideoAnalysisViewHolder> {
    public Rights.VideoAnalysis content;
    public UserMemberState userMemberState;

    public VideoAnalysisAdapter(Rights.VideoAnalysis content, UserMemberState userMemberState) {
        this.content = content;
        this.userMemberState = userMemberState;
    }

    public void update(Rights.VideoAnalysis content, UserMemberState userMemberState) {
        this.content = content;
        this.userMemberState = userMemberState;
        // Both values change together, so the whole list is redrawn rather than single rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null analysis or a null list shows no rows, so RecyclerView never asks
        // onBindViewHolder for a position in a null list.
        return content == null || content.userEpisodeTikus == null ? 0 : content.userEpisodeTikus.size();
    }

    @NonNull
    @Override
    public RightsVideoAnalysisViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RightsVideoAnalysisViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RightsVideoAnalysisViewHolder holder, int position) {
        holder.bindData(content.userEpisodeTikus.get(position), userMemberState);
    }
}
