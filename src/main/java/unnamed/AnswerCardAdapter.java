package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The adapter of an answer card's grid: chapter headers (view type 20) take a whole row, question
 * cells (view type 10) one column each.
 */
public abstract class AnswerCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Items items;

    public AnswerCardAdapter(Items items) {
        this.items = items;
    }

    public AnswerCardItem getItem(int position) {
        return items.items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof AnswerCardItem.ChapterItem ? 20 : 10;
    }

    /** The cells of a card, in order. */
    public static class Items {
        public final List<AnswerCardItem> items;

        public Items(List<AnswerCardItem> items) {
            this.items = items;
        }
    }
}
