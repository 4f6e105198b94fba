/*
 * Shows one tab per parcel of an order, for a count set by setCount, and draws the tab at
 * selectedPosition as selected. A tap hands that tab's position to the listener. select() only
 * records the position and does not redraw, so the mark moves only after the rows are bound again,
 * for example through setCount.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.snpay.databinding.SnpayLogisticsPackItemBinding;

/**
 * The strip of parcels of one order ("包裹1", "包裹2" …); the selected one is marked, and a tap
 * hands its position to the listener.
 */
public class PackAdapter extends RecyclerView.Adapter<PackAdapter.PackViewHolder> {

    public interface OnPackClickListener {
        boolean onClick(int position);
    }

    public final OnPackClickListener listener;
    /**
     * Starts at 0, so the first parcel is marked until select is called.
     */
    public int selectedPosition;
    /**
     * No list sits behind the rows, only this count of parcels.
     */
    public int count;

    public PackAdapter(OnPackClickListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void select(int position) {
        selectedPosition = position;
    }

    public void setCount(int count) {
        this.count = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @NonNull
    @Override
    public PackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PackViewHolder(SnpayLogisticsPackItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PackViewHolder holder, int position) {
        // Labels are 1-based: position 0 reads 包裹1 and position 2 reads 包裹3.
        holder.binding.getRoot().setText("包裹" + (position + 1));
        holder.binding.getRoot().setSelected(position == selectedPosition);
        // The position is read when the tab is tapped, not captured at bind time, so a recycled or
        // moved row reports where it is now.
        holder.binding.getRoot().setOnClickListener(v -> listener.onClick(holder.getAdapterPosition()));
    }

    public static class PackViewHolder extends RecyclerView.ViewHolder {
        public final SnpayLogisticsPackItemBinding binding;

        public PackViewHolder(SnpayLogisticsPackItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
