package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.vallenix.android.business.ke.data.Lecture;

/**
 * The bought lectures of a course: a click opens one, and swiping one open offers to hide it and
 * to pin it at the top (or unpin it). A lecture is told shown when it is bound while the page is
 * the one the user sees.
 */
public class LectureAdapter extends ListAdapter<Lecture, LectureListItem> {
    public static final DiffUtil.ItemCallback<Lecture> DIFF = new DiffUtil.ItemCallback<Lecture>() {
        @Override
        public boolean areItemsTheSame(@NonNull Lecture oldItem, @NonNull Lecture newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull Lecture oldItem, @NonNull Lecture newItem) {
            return oldItem == newItem;
        }
    };

    public final String kePrefix;
    public final String prevPage;
    public final Listener listener;
    public boolean attached;

    public LectureAdapter(String kePrefix, String prevPage, Listener listener) {
        super(DIFF);
        this.kePrefix = kePrefix;
        this.prevPage = prevPage;
        this.listener = listener;
    }

    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    @NonNull
    @Override
    public LectureListItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LectureListItem(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull LectureListItem holder, int position) {
        Lecture lecture = getItem(position);
        holder.binding.lectureTitle.setText(lecture.getTitle());
        holder.binding.pinnedSign.setVisibility(lecture.pinned ? View.VISIBLE : View.GONE);
        holder.binding.contentContainer.setOnClickListener(v -> listener.onLectureClick(lecture));
        holder.binding.hideLectureIcon.setOnClickListener(v -> listener.onHide(lecture));
        holder.binding.stickToTopIcon.setOnClickListener(v -> {
            if (lecture.pinned) {
                listener.onUnpin(lecture);
            } else {
                // Pinned at once; a refused pin sets it back.
                lecture.setPinned(true);
                listener.onPin(lecture);
            }
        });
        if (attached) {
            listener.onLectureShow(lecture);
        }
    }

    public interface Listener {
        void onLectureClick(Lecture lecture);

        void onLectureShow(Lecture lecture);

        void onHide(Lecture lecture);

        void onPin(Lecture lecture);

        void onUnpin(Lecture lecture);
    }
}
