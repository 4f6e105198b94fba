/*
 * A RecyclerView adapter lists sale guide titles as plain TextViews and can cap the list at
 * FOLDED_COUNT rows. Tapping any row lifts the cap and redraws every row. The folded flag is the
 * only state, and setFoldable, getItemCount and the row taps share it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.salecenter.data.SaleGuide;

import java.util.List;

/** The sale guides, one title a row; a foldable list shows three until a row is tapped. */
public class SaleGuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int FOLDED_COUNT = 3;
    public final List<SaleGuide> saleGuides;
    public final Context context;
    public boolean folded;

    public SaleGuideAdapter(List<SaleGuide> saleGuides, Context context) {
        this.saleGuides = saleGuides;
        this.context = context;
    }

    public void setFoldable(boolean foldable) {
        this.folded = foldable;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Folded with 5 guides gives min(3, 5) = 3 rows, and folded with 2 gives 2. An empty list
        // gives 0 either way.
        return folded ? Math.min(FOLDED_COUNT, saleGuides.size()) : saleGuides.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView title = (TextView) holder.itemView;
        SaleGuide guide = saleGuides.get(position);
        // A guide without a description or without title tags shows an empty row.
        boolean hasTitle = guide.getProductDescription() != null && guide.getProductDescription().titleTags != null;
        title.setText(hasTitle ? guide.getProductDescription().titleTags.title : "");
        title.setOnClickListener(v -> {
            folded = false;
            notifyDataSetChanged();
        });
    }
}
