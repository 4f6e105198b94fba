/*
 * Holds its own copy of the items and applies the selection rules on tap, redrawing the whole list
 * and then telling the callback about the tapped item and the full selection. The selected flag
 * lives on the items, so getSelectedItems always reads the current state; cells come from the data
 * source and are bound here with the click that drives onItemClick.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.selectable.SelectableGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of a selectable group. A tap selects the item: in a single-select group, or for an
 * exclusive item, every other item is cleared; otherwise only the exclusive items are. A tap on a
 * selected item clears it when the group is deselectable.
 */
public class GroupAdapter<T extends Selectable> extends RecyclerView.Adapter<SelectableViewHolder<T>> {
    public final SelectableGroup.SelectionCallback<T> callback;
    public final boolean singleSelect;
    public final boolean deselectable;
    public final DataSource<T> dataSource;
    public final List<T> items = new ArrayList<>();

    public GroupAdapter(SelectableGroup.SelectionCallback<T> callback, boolean singleSelect,
            boolean deselectable, DataSource<T> dataSource) {
        this.callback = callback;
        this.singleSelect = singleSelect;
        this.deselectable = deselectable;
        this.dataSource = dataSource;
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen; null
     * empties the adapter.
     */
    public void setItems(List<T> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<T> getSelectedItems() {
        List<T> selected = new ArrayList<>();
        for (T item : items) {
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    public void onItemClick(T item) {
        // The callback may refuse an item; nothing changes and no callback is made for it.
        if (callback != null && !callback.isSelectable(item)) {
            return;
        }
        if (item.isSelected()) {
            if (!deselectable) {
                return;
            }
            item.setSelected(false);
        } else {
            for (T other : items) {
                // Example in a multi-select group with A selected: tapping exclusive E clears A;
                // tapping plain B afterwards clears only E (other.isExclusive), leaving B alone
                // selected, while a further plain C keeps B.
                if (singleSelect || item.isExclusive() || other.isExclusive()) {
                    other.setSelected(false);
                }
            }
            item.setSelected(true);
        }
        // A whole-list refresh is used because one tap can clear any number of other items.
        notifyDataSetChanged();
        if (callback != null) {
            callback.onSelectionChanged(item, getSelectedItems());
        }
    }

    @NonNull
    @Override
    public SelectableViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return dataSource.createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectableViewHolder<T> holder, int position) {
        T item = items.get(position);
        holder.bind(item);
        // The listener is set on each bind so a recycled cell always acts on the item it now
        // shows.
        holder.itemView.setOnClickListener(v -> onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
