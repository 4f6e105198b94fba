/*
 * Base adapter for single-choice lists. Subclasses supply the items and create the holders, and
 * this class wires each holder's click to select. select marks the chosen item, clears the others,
 * refreshes the whole list and then reports the item.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of which the user picks one item: a tap selects the tapped item, unselects the others,
 * and hands the item to the listener.
 */
public abstract class SelectableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ValueConsumer<HandlerResult> onItemSelectedListener;

    public static List<HandlerResult> convertSelectableData(List<? extends HandlerResult> items) {
        return new ArrayList<>(items);
    }

    public abstract List<HandlerResult> getSelectableList();

    public abstract RecyclerView.ViewHolder onCreateSelectableViewHolder(ViewGroup parent, int viewType);

    public void setOnItemSelectedListener(ValueConsumer<HandlerResult> listener) {
        onItemSelectedListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = onCreateSelectableViewHolder(parent, viewType);
        // The position is read at click time, so a recycled holder reports its current row. A
        // holder being removed gives NO_POSITION (-1), which select ignores.
        holder.itemView.setOnClickListener(v -> select(holder.getAdapterPosition()));
        return holder;
    }

    public void select(int position) {
        List<HandlerResult> items = getSelectableList();
        if (position < 0 || position >= items.size()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            // Items that are not Selectable keep their state but still count toward positions.
            // With three items and position 1, only item 1 ends up selected.
            if (items.get(i) instanceof Selectable) {
                ((Selectable) items.get(i)).setSelected(i == position);
            }
        }
        notifyDataSetChanged();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.accept(items.get(position));
        }
    }
}
