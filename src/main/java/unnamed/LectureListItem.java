/*
 * Holds one inflated my-lecture row as a view holder and keeps its binding, so adapters reach the
 * row's views directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ke.databinding.MyLectureHomeItemViewBinding;

/**
 * One bought lecture in "my lectures".
 */
public class LectureListItem extends RecyclerView.ViewHolder {
    public final MyLectureHomeItemViewBinding binding;

    public LectureListItem(@NonNull ViewGroup parent) {
        // Inflated without attaching, since RecyclerView adds the row itself; the parent only
        // supplies the layout params.
        this(MyLectureHomeItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public LectureListItem(MyLectureHomeItemViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
