/*
 * List adapter for a lecture's tasks, each row bound from an inflated item layout.
 * onBindViewHolder fills the title, subtitle and status name, shows the award coin only when the
 * exercise has a point award above zero, and keeps the task on the holder. A tap on the row or on
 * its action button calls the click function with the holder, whose getTask gives the tapped task.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.snquestion.databinding.SnquestionHomeItemBinding;
import com.vallenix.android.snquestion.home.Task;

/**
 * The tasks of a lecture, one row each (title, subtitle, status and the coins it awards); a tap on
 * a row or its action button hands the row to the click function.
 */
public class TaskClickHandler extends ListAdapter<Task, TaskClickHandler.Item> {
    /**
     * Both checks compare references, so DiffUtil counts a task as the same item with the same
     * content only when it is the very same object; an equal task in a new object is treated as a
     * removal plus an insertion.
     */
    public static final DiffUtil.ItemCallback<Task> DIFF = new DiffUtil.ItemCallback<Task>() {
        @Override
        public boolean areItemsTheSame(@NonNull Task oldItem, @NonNull Task newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(@NonNull Task oldItem, @NonNull Task newItem) {
            return oldItem == newItem;
        }
    };

    public final KeyFunction<Item, Boolean> clickFunction;

    public TaskClickHandler(KeyFunction<Item, Boolean> clickFunction) {
        super(DIFF);
        this.clickFunction = clickFunction;
    }

    @NonNull
    @Override
    public Item onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves the attaching to RecyclerView, which adds the view itself.
        return new Item(SnquestionHomeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Item holder, int position) {
        Task task = getItem(position);
        // The task is kept on the holder because the click function receives the holder, not a
        // position.
        holder.task = task;
        holder.binding.title.setText(task.getTitle());
        holder.binding.hint.setText(task.getSubTitle());
        holder.binding.action.setText(task.getStatusShowName());
        // A task with no exercise, or an exercise with no award, hides the coin; an award of 5
        // points shows "+5".
        Task.PointAward award = task.getExercise() == null ? null : task.getExercise().getPointAward();
        if (award != null && award.points > 0) {
            holder.binding.awardCoin.setText("+" + award.points);
            holder.binding.awardCoin.setVisibility(View.VISIBLE);
        } else {
            holder.binding.awardCoin.setVisibility(View.GONE);
        }
        // One listener serves both views, so a tap on the button does the same as a tap elsewhere
        // on the row.
        View.OnClickListener click = v -> clickFunction.apply(holder);
        holder.binding.getRoot().setOnClickListener(click);
        holder.binding.action.setOnClickListener(click);
    }

    /** One task row. */
    public static class Item extends RecyclerView.ViewHolder {
        public final SnquestionHomeItemBinding binding;
        /**
         * Set on each bind; null until the holder is first bound.
         */
        public Task task;

        public Item(SnquestionHomeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public Task getTask() {
            return task;
        }
    }
}
