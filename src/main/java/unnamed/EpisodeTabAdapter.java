/*
 * Turns a list of period start times into selectable tabs, each showing its time as hours and
 * minutes. One selectedPosition is shared by all rows. A tap updates it and rebinds every row, so
 * only that tab stays selected, then reports the position to the listener if one is set.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.setting.databinding.TabEpisodeTodayPeriodTimeBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The periods of today as tabs, by their start time; a tapped tab is selected and told to the listener. */
public class EpisodeTabAdapter extends RecyclerView.Adapter<EpisodeTabAdapter.TabViewHolder> {
    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public final List<Long> startTimes = new ArrayList<>();
    /**
     * Starts at 0, so the first tab shows as selected until another one is tapped.
     */
    public int selectedPosition;
    public OnTabSelectedListener listener;

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Copies the given times but does not notify the adapter, so the caller has to refresh it
     * before the new tabs show.
     */
    public void setStartTimes(List<Long> startTimes) {
        this.startTimes.clear();
        this.startTimes.addAll(startTimes);
    }

    public static class TabViewHolder extends RecyclerView.ViewHolder {
        public final TabEpisodeTodayPeriodTimeBinding binding;

        public TabViewHolder(TabEpisodeTodayPeriodTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TabViewHolder(TabEpisodeTodayPeriodTimeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        // Start times are epoch milliseconds, formatted in the device's time zone: a period
        // starting at 14:05 local time reads 14:05.
        holder.binding.periodTime.setText(new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(startTimes.get(position))));
        holder.itemView.setSelected(position == selectedPosition);
        holder.itemView.setOnClickListener(v -> {
            // The holder's current position is read at tap time instead of the bound one, because
            // rows may have moved since they were bound.
            int clicked = holder.getBindingAdapterPosition();
            selectedPosition = clicked;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onTabSelected(clicked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return startTimes.size();
    }
}
