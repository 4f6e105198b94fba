/*
 * Shows one checkbox per reminder day, using the array it is given without copying it. The adapter
 * never writes a day's selection, so the listener has to update the days and notify the rows that
 * changed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.snmanage.databinding.SnManageRemindListItemBinding;
import com.vallenix.android.module.snmanage.remind.RemindDay;

/**
 * The reminder days as check rows. A tap tells the listener the row and the state it asks for; the
 * listener decides what is selected and redraws the rows it changed.
 */
public class RemindListAdapter extends RecyclerView.Adapter<BaseViewHolder<SnManageRemindListItemBinding>> {
    public final RemindDay[] days;
    public OnCheckedListener listener;

    public RemindListAdapter(RemindDay[] days) {
        this.days = days;
    }

    public void setOnCheckedListener(OnCheckedListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolder<SnManageRemindListItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(parent, SnManageRemindListItemBinding.class);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<SnManageRemindListItemBinding> holder, int position) {
        RemindDay day = days[position];
        holder.binding.checkbox.setText(day.getRemind());
        // The box is drawn from the day's stored state, so a tap the listener did not accept is
        // undone once the row is bound again.
        holder.binding.checkbox.setChecked(day.getSelected());
        holder.binding.checkbox.setOnClickListener(v -> {
            if (listener != null) {
                // A CheckBox toggles before its click listener runs, so isChecked here is the
                // state the tap asks for. The position is read at tap time because the row may
                // have moved, and it can be RecyclerView.NO_POSITION.
                listener.onChecked(holder.getBindingAdapterPosition(), holder.binding.checkbox.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return days.length;
    }

    public interface OnCheckedListener {
        void onChecked(int position, boolean isChecked);
    }
}
