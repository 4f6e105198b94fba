/*
 * Shows one mixed list in a RecyclerView, where String entries become title rows and the other
 * entries are bound as FilterData.FilterItem rows. setItems swaps the list and redraws every row.
 * The view type chosen for each entry picks the holder in onCreateViewHolder, and onBindViewHolder
 * casts the entry to match. Item rows keep their bound item, so a tap can report it and its
 * position to the listener.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.databinding.KeFilterItemBinding;
import com.vallenix.android.ke.databinding.KeFilterTitleItemBinding;
import com.vallenix.android.ke.sale.search.filter.FilterData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final OnFilterClickListener listener;

    /**
     * Each entry must be a String or a FilterData.FilterItem; any other type reaches the
     * FilterItem cast in onBindViewHolder and throws there.
     */
    public List<?> items;

    public FilterAdapter(OnFilterClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no view types or bindings until
        // setItems supplies one.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a title and type 0 a filter item; onCreateViewHolder relies on the same two
        // values.
        if (items.get(position) instanceof String) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            String title = (String) items.get(position);
            ((TitleViewHolder) holder).bindTitle(title);
        } else if (holder instanceof FilterItemViewHolder) {
            FilterData.FilterItem item = (FilterData.FilterItem) items.get(position);
            ((FilterItemViewHolder) holder).bind(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) return new TitleViewHolder(parent);
        return new FilterItemViewHolder(parent, listener);
    }

    public static class TitleViewHolder extends BindingViewHolder<KeFilterTitleItemBinding> {

        public TitleViewHolder(@NonNull ViewGroup parent) {
            super(parent, KeFilterTitleItemBinding.class);
        }

        public void bindTitle(String title) {
            binding.getRoot().setText(title);
        }
    }

    public static class FilterItemViewHolder extends BindingViewHolder<KeFilterItemBinding> {

        /**
         * Set by bind and read by the click listener, so a tap reports whichever item the recycled
         * holder shows at that moment.
         */
        public FilterData.FilterItem item;

        public FilterItemViewHolder(@NonNull ViewGroup parent, OnFilterClickListener listener) {
            super(parent, KeFilterItemBinding.class);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // The index is RecyclerView.NO_POSITION when the holder is not bound to an
                    // adapter position.
                    listener.onFilterClick(item, getBindingAdapterPosition());
                }
                // Click tracking runs on every tap, with or without a listener.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void bind(FilterData.FilterItem item) {
            this.item = item;
            binding.getRoot().setText(item.getName());
            binding.getRoot().setSelected(item.isSelect());
        }
    }

    public interface OnFilterClickListener {
        void onFilterClick(FilterData.FilterItem item, int index);
    }
}
