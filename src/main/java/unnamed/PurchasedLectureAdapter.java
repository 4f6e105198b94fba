/*
 * Shows purchased lectures through a ListAdapter. The DiffUtil callback decides which rows match
 * across list updates. onBindViewHolder fills the title and the unfinished lesson and exercise
 * counts from the item's stat. A tap opens the lecture's detail route.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.snke.databinding.SnHomeCourseItemBinding;
import com.vallenix.android.snke.my.lecture.PurchasedLecture;

/** The learn tab's purchased lectures: title and what is left to learn; a tap opens the lecture. */
public class PurchasedLectureAdapter extends ListAdapter<PurchasedLecture, PurchasedLectureAdapter.ViewHolder> {

    public PurchasedLectureAdapter() {
        super(new DiffUtil.ItemCallback<PurchasedLecture>() {
            @Override
            public boolean areItemsTheSame(@NonNull PurchasedLecture oldItem, @NonNull PurchasedLecture newItem) {
                // Rows with the same lecture id are treated as the same row, so a new list moves
                // or updates them rather than removing and adding them.
                return oldItem.getLecture().getId() == newItem.getLecture().getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull PurchasedLecture oldItem, @NonNull PurchasedLecture newItem) {
                // Contents count as unchanged only for the very same instance. A new list built
                // from new objects rebinds every matching row even when nothing changed.
                return oldItem == newItem;
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SnHomeCourseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PurchasedLecture item = getItem(position);
        SnHomeCourseItemBinding binding = holder.binding;
        binding.title.setText(item.getLecture().getTitle());
        PurchasedLecture.Stat stat = item.getStat();
        // A null stat shows 0 for both counts; for example, the text reads 剩余课时 0.
        binding.remainClass.setText("剩余课时 " + (stat == null ? 0 : stat.getUnFinishLessonCount()));
        binding.homeWork.setText("待完成作业 " + (stat == null ? 0 : stat.getUnFinishExerciseCount()));
        // The route ends with the id of the lecture bound to this holder.
        binding.getRoot().setOnClickListener(v -> Router.getInstance().open(v.getContext(),
                "/lecture/mine/detail/shjn/lecture/" + item.getLecture().getId()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final SnHomeCourseItemBinding binding;

        public ViewHolder(SnHomeCourseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
