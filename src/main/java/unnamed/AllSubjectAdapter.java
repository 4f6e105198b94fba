/*
 * RecyclerView adapter over its own copy of a subject list; each bind sets the name, a
 * position-based transition name and a click listener that routes to the callback. The courseSets
 * flag, fixed at construction, picks which callback method taps reach.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.course.R;
import com.vallenix.android.module.course.subject.Subject;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of subjects, which a tap opens on their course sets, or of one subject's course sets,
 * which a tap picks. Each cell carries a transition name for the shared element of the next screen.
 */
public class AllSubjectAdapter extends RecyclerView.Adapter<AllSubjectAdapter.SubjectViewHolder> {
    private final SubjectSelectCallback callback;
    private final boolean courseSets;
    private final List<Subject> subjects = new ArrayList<>();

    public AllSubjectAdapter(SubjectSelectCallback callback) {
        // Defaults courseSets to false, so taps go to onCourseSetClick.
        this(callback, false);
    }

    public AllSubjectAdapter(SubjectSelectCallback callback, boolean courseSets) {
        this.callback = callback;
        this.courseSets = courseSets;
    }

    /**
     * Copies the list instead of keeping it; null leaves the grid empty, and notifyDataSetChanged
     * rebinds every cell.
     */
    public void setData(List<Subject> list) {
        subjects.clear();
        if (list != null) {
            subjects.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubjectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_subject_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SubjectViewHolder holder, int position) {
        Subject subject = subjects.get(position);
        holder.name.setText(subject.getName());
        // Names follow the position, so the third cell is "subject_2"; after setData a cell at the
        // same position gets the same name.
        ViewCompat.setTransitionName(holder.itemView, "subject_" + position);
        // A new listener is set on each bind because holders are recycled; it captures this
        // position's subject and does nothing when no callback was given.
        holder.itemView.setOnClickListener(v -> {
            if (callback == null) {
                return;
            }
            // true sends taps to onSubjectClick, false to onCourseSetClick.
            if (courseSets) {
                callback.onSubjectClick(v, subject);
            } else {
                callback.onCourseSetClick(v, subject);
            }
        });
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public static class SubjectViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public SubjectViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.subject_name);
        }
    }
}
